/*
 * These tests drive the login, register, password-reset and authorisation screens under
 * Robolectric against the test server. Each form should refuse bad input with a toast before any
 * request goes out, and the server's refusals should show up as a tip. toastOf and checkForm clear
 * Extend.lastClickTime before every click so that quick repeated taps still get through.
 * authorizeResultHandling takes the intent that AuthorizeActivity starts, launches WebActivity
 * with it, and passes WebActivity's result back by hand with receiveResult.
 */
package com.elravel.jusheng.ui.login

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.WebActivity
import com.elravel.jusheng.ui.login.activity.AuthorizeActivity
import com.elravel.jusheng.ui.login.activity.ForgetPasswordActivity
import com.elravel.jusheng.ui.login.activity.LoginActivity
import com.elravel.jusheng.ui.login.activity.RegisterActivity
import com.elravel.jusheng.utils.Extend
import com.elravel.jusheng.utils.SPUtil
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

class LoginRulesTest : AppTest() {
    /**
     * Resolves resources through app, so the assertions compare against the strings the screens
     * load rather than against copied literals.
     */
    private fun str(id: Int) = app.getString(id)

    /** Clicks [button] (past the 1 s repeat guard) and returns the toast it shows. */
    private fun toastOf(button: TextView): String? {
        // With lastClickTime at 0, the guard treats the previous click as long past; otherwise a
        // click soon after the last one is dropped, and toastText returns an old toast or nothing.
        Extend.lastClickTime = 0
        click(button)
        return toastText()
    }

    /** The form's checks in order, each refusing with its toast and sending nothing; then the server's own refusal. */
    private fun checkForm(phone: EditText, code: EditText, password: EditText, confirm: EditText, agree: () -> Unit, button: TextView) {
        // Ten digits fails the length check, which comes first.
        phone.setText("1370013700")
        assertEquals(str(R.string.login_phone_number11), toastOf(button))
        // Eleven digits passes the length check, so this value reaches the number-format check,
        // which refuses it.
        phone.setText("12345678901")
        assertEquals(str(R.string.login_phone_number_error), toastOf(button))
        // Each step from here fixes one field, so the next check in the order is the one that
        // fires, starting with the empty code.
        phone.setText(PHONE)
        assertEquals(str(R.string.forget_password_tips_verification_code), toastOf(button))
        code.setText("000000")
        assertEquals(str(R.string.login_password_hint), toastOf(button))
        password.setText("abc123")
        assertEquals(str(R.string.register_confirm_password), toastOf(button))
        // The two passwords differ only in the last character.
        confirm.setText("abc124")
        assertEquals(str(R.string.register_password_different), toastOf(button))
        confirm.setText("abc123")
        assertEquals(str(R.string.register_tips_read_agreement), toastOf(button))
        // Only after the agreement is ticked does a request go out, so the wait below ends on the
        // server's reply.
        agree()
        Extend.lastClickTime = 0
        click(button)
        waitFor { tip() != null }
    }

    @Test
    fun loginChecks() {
        val login = launch(LoginActivity::class.java).get()
        val b = login.binding
        // The password is filled first so that only the phone checks can refuse the next two
        // clicks.
        b.etPassword.setText(PASSWORD)
        b.etPhone.setText("1380013800")
        assertEquals(str(R.string.login_phone_number11), toastOf(b.btLogin))
        b.etPhone.setText("12345678901")
        assertEquals(str(R.string.login_phone_number_error), toastOf(b.btLogin))
        b.etPhone.setText(PHONE)
        // A valid phone with an empty password reaches the password check.
        b.etPassword.setText("")
        assertEquals(str(R.string.login_password_hint), toastOf(b.btLogin))
        // None of the refused clicks made the server issue a token.
        assertTrue(server.tokens.isEmpty())
        // A wrong password: the server's message, no token, the screen stays
        b.etPassword.setText("000000")
        toastOf(b.btLogin)
        waitFor { tip() != null }
        assertEquals("密码错误", tip())
        // SPUtil returns the default "" when no token was stored.
        assertEquals("", SPUtil(app)[Constant.SHP_KEY_TOKEN, ""])
        assertFalse(login.isFinishing)
        // A reply lacking data or msg, or not JSON at all, is a refusal too
        val raw = okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url(server.baseUrl + "login").build()).build()
        // reply hands a crafted body straight to vm.onResponse, together with a call built by
        // api.login, so no network round trip is involved.
        fun reply(body: String) = login.vm.onResponse(login.vm.api.login(WebAPI.LoginBody(PHONE, PASSWORD)),
            Response.success(ResponseBody.create(null, body), raw))
        reply("""{"status":1,"msg":"账号已停用"}""")
        assertEquals("账号已停用", tip())
        // A body that is not JSON produces no tip check here, only that no token is saved and the
        // screen stays open.
        reply("<html>")
        assertEquals("", SPUtil(app)[Constant.SHP_KEY_TOKEN, ""])
        assertFalse(login.isFinishing)
        // The phone tried is offered again on the next start
        assertEquals(PHONE, launch(LoginActivity::class.java).get().binding.etPhone.text.toString())
    }

    @Test
    fun registerChecks() {
        val reg = launch(RegisterActivity::class.java).get()
        val b = reg.binding
        // A code for a malformed phone: refused here, no countdown
        b.etPhone.setText("12345678901")
        // This phone passes the length check but fails the format check, so no code request is
        // sent.
        assertEquals(str(R.string.login_phone_number_error), toastOf(b.tvGetVerificationCode))
        assertEquals(str(R.string.forget_password_get_verification_code), b.tvGetVerificationCode.text.toString())
        // A code for a registered phone: the server refuses
        b.etPhone.setText(PHONE)
        toastOf(b.tvGetVerificationCode)
        waitFor { tip() != null }
        assertEquals("该手机号已注册", tip())
        // The tip is cleared so that checkForm's closing wait for a tip can only be met by a later
        // reply.
        confirmTip()
        // The refused request left no SMS code on the server.
        assertTrue(server.smsCodes.isEmpty())

        checkForm(b.etPhone, b.etVerificationCode, b.etPassword, b.etConfirmPassword, { b.cbRead.isChecked = true }, b.btConfirm)
        // At submit, the server refuses again because PHONE is already registered.
        assertEquals("该手机号已注册", tip())
        assertFalse(reg.isFinishing)
    }

    @Test
    fun resetPasswordChecks() {
        val forget = launch(ForgetPasswordActivity::class.java).get()
        val b = forget.binding
        b.etPhone.setText("12345678901")
        assertEquals(str(R.string.login_phone_number_error), toastOf(b.tvGetVerificationCode))
        // A code for an unknown phone: the server refuses
        b.etPhone.setText("13700137000")
        toastOf(b.tvGetVerificationCode)
        waitFor { tip() != null }
        assertEquals("该手机号未注册", tip())
        confirmTip()

        checkForm(b.etPhone, b.etVerificationCode, b.etPassword, b.etConfirmPassword, { b.cbRead.isChecked = true }, b.btConfirm)
        // No code was ever requested for PHONE in this test, so the server refuses the reset, and
        // the stored password stays PASSWORD.
        assertEquals("请先获取验证码", tip())
        assertEquals(PASSWORD, server.accounts[PHONE]!!.password)
        assertFalse(forget.isFinishing)
    }

    /** The Mine page's authorisation: a page closed early is a failure; reaching the welcome page closes the screen only. */
    @Test
    fun authorizeResultHandling() {
        // Authorisation needs a signed-in user, here one other than PHONE.
        signIn("13900139000")
        val auth = launch(AuthorizeActivity::class.java,
            Intent(app, AuthorizeActivity::class.java).putExtra("AuthorizeType", Constant.AUTHORIZE_TYPE_MINE)).get()

        // Returns the started intent as well, because receiveResult matches a result to its
        // request by that intent.
        fun openWeb(): Pair<Intent, WebActivity> {
            Extend.lastClickTime = 0
            click(auth.binding.btAuthorize)
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val intent = nextStarted()!!
            return intent to launch(WebActivity::class.java, intent).get()
        }

        // Back before the page finished: no result, the failure tip
        val (first, web1) = openWeb()
        web1.onBackPressed()
        assertTrue(web1.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(web1).resultCode)
        // Robolectric does not pass results between separately launched activities, so
        // WebActivity's result is handed over here.
        shadowOf(auth).receiveResult(first, shadowOf(web1).resultCode, shadowOf(web1).resultIntent)
        settle(100)
        assertEquals(str(R.string.authorize_fail), tip())
        confirmTip()
        assertFalse(auth.isFinishing)

        // The welcome page reached, then back: authorised, only this screen closes
        val (second, web2) = openWeb()
        // reach moves the web screen to the welcome page URL, which is the condition for a
        // successful result.
        reach(web2, server.baseUrl + "page/welcome.html")
        web2.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(web2).resultCode)
        assertTrue(shadowOf(web2).resultIntent.getBooleanExtra("Authorize", false))
        shadowOf(auth).receiveResult(second, shadowOf(web2).resultCode, shadowOf(web2).resultIntent)
        settle(100)
        assertTrue(auth.isFinishing)
        assertNull(tip())
        // Success opens no further screen.
        assertNull(nextStarted())
    }
}
