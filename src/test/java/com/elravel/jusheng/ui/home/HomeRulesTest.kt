/*
 * Tests the refusal paths behind the home screens: the change-password form's local checks, the
 * server's reply to a wrong old password, a shop switch the server refuses and the limit on
 * resending a refused account request. Each case checks the message shown and that the server
 * state (password, `memberId`) is unchanged. Server counters and account fields are changed
 * directly to force each refusal.
 */
package com.elravel.jusheng.ui.home

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.home.activity.ChangePasswordActivity
import com.elravel.jusheng.ui.home.activity.HomeActivity
import com.elravel.jusheng.ui.home.activity.SwitchShopActivity
import com.elravel.jusheng.ui.quick_order.activity.PayActivity
import com.elravel.jusheng.ui.widght.TipsDialog
import com.elravel.jusheng.utils.Extend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The checks and error branches the home jobs rest on. */
class HomeRulesTest : HomeTest() {
    @Test
    fun changePasswordChecksRefuseInOrderAndTheServerRefusesAWrongOldPassword() {
        signIn()
        val screen = launch(ChangePasswordActivity::class.java).get()
        val b = screen.binding
        // Resets `Extend.lastClickTime` before each click, so submits made in quick succession are
        // all handled.
        fun submit(old: String, new: String, confirm: String) {
            b.etOldPassword.setText(old)
            b.etNewPassword.setText(new)
            b.etConfirmPassword.setText(confirm)
            Extend.lastClickTime = 0
            click(b.btConfirm)
        }
        // Each row passes every check before its own and breaks one rule: a blank old password
        // (spaces only), an empty new password, a blank confirmation, a new password equal to the
        // old one, and a confirmation that differs from the new one.
        val refused = listOf(
            Triple("   ", "654321", "654321") to R.string.change_password_old_password_hint,
            Triple(PASSWORD, "", "654321") to R.string.change_password_new_password_hint,
            Triple(PASSWORD, "654321", " ") to R.string.change_password_confirm_password,
            Triple(PASSWORD, PASSWORD, "999999") to R.string.change_password_new_password_error,
            Triple(PASSWORD, "654321", "654322") to R.string.change_password_password_error,
        )
        for ((input, message) in refused) {
            submit(input.first, input.second, input.third)
            // The input triple is the assertion message, so a failure names the row.
            assertEquals(input.toString(), app.getString(message), toastText())
        }
        // After `settle`, no dialog of any kind, the loading one included, was recorded, which
        // shows no refused form reached the server.
        settle(300)
        assertNull("no request, no loading dialog", latestDialog())
        assertEquals(PASSWORD, account.password)

        // This input passes every local check; the server rejects the old password and its message
        // appears in a TipsDialog.
        submit("000000", "654321", "654321")
        waitFor { latestDialog() is TipsDialog && latestDialog()!!.isShowing }
        assertEquals("原密码错误", latestDialog()!!.text(R.id.tv_msg))
        click(latestDialog()!!.findViewById(R.id.tv_confirm))
        assertEquals(PASSWORD, account.password)
        // After confirming, nothing is started, the form stays open and the server keeps the old
        // password.
        assertNull("stays on the form", nextStarted())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aShopTheServerRefusesShowsItsMessageAndSwitchesNothing() {
        signIn()
        val screen = launch(SwitchShopActivity::class.java).get()
        val rows = screen.binding.rvShopList
        waitFor { rows.childCount == account.shopIds.size }
        val current = account.memberId
        // Removes the second shop from the account after the list has loaded, so the row still
        // shows but the server refuses it.
        account.shopIds.removeAt(1)
        click(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor { latestDialog() is TipsDialog && latestDialog()!!.isShowing }
        assertEquals("该店铺未授权", latestDialog()!!.text(R.id.tv_msg))
        click(latestDialog()!!.findViewById(R.id.tv_confirm))
        assertEquals(current, account.memberId)
        // The screen sets no OK result and stays open.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aRefusedAccountRequestIsSentAgainAtMostThreeTimes() {
        signIn()
        account.memberId = "" // no current shop: the server refuses the account request
        // Counts how many account requests the server has served so far.
        fun asked() = server.served.count { it == "account" }
        val home = launch(HomeActivity::class.java).get()
        click(home.binding.bnvHome.findViewById(R.id.navigation_mine))
        // One request plus three resends makes four; `settle` then checks that no fifth follows.
        waitAnimated { asked() == 4 }
        settle()
        assertEquals(4, asked())
        // the pay screen asks for the same account and gives up the same way
        launch(PayActivity::class.java, Intent(app, PayActivity::class.java).putExtra("Url", "x").putExtra("orderId", 1L))
        waitFor { asked() == 8 }
        settle()
        assertEquals(8, asked())
    }
}
