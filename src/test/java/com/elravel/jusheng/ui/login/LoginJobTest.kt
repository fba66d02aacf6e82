package com.elravel.jusheng.ui.login

import com.elravel.jusheng.AppTest
import com.elravel.jusheng.ui.home.activity.HomeActivity
import com.elravel.jusheng.ui.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginJobTest : AppTest() {
    @Test
    fun logInReachesHome() {
        val login = launch(LoginActivity::class.java).get()
        login.binding.etPhone.setText(PHONE)
        login.binding.etPassword.setText(PASSWORD)
        click(login.binding.btLogin)
        waitFor { login.isFinishing }
        assertEquals(HomeActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
