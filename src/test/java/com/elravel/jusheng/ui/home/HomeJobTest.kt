/*
 * `HomeTest` gives home tests the current account from the test server and helpers that read the
 * latest dialog. `HomeJobTest` drives HomeActivity's dashboard and Mine page and follows the
 * screens they start. Expected values are computed from the server's data (today's paid orders, a
 * shop's company name, the account's shop list), so the assertions follow whatever the server
 * holds. Each screen a click starts is checked with `started` and then launched from the captured
 * intent. Results are handed back with `receiveResult`, as the activity stack would.
 */
package com.elravel.jusheng.ui.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.app.App
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.ui.customer_management.activity.CustomerManagementActivity
import com.elravel.jusheng.ui.excel.activity.ExcelListActivity
import com.elravel.jusheng.ui.home.activity.ChangePasswordActivity
import com.elravel.jusheng.ui.home.activity.ContactUsActivity
import com.elravel.jusheng.ui.home.activity.HomeActivity
import com.elravel.jusheng.ui.home.activity.SwitchShopActivity
import com.elravel.jusheng.ui.login.activity.LoginActivity
import com.elravel.jusheng.ui.merchandise_management.activity.MerchandiseManagementActivity
import com.elravel.jusheng.ui.order_management.activity.OrderManagementActivity
import com.elravel.jusheng.ui.quick_order.activity.QuickOrderActivity
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.ui.widght.ExitDialog
import com.elravel.jusheng.ui.widght.TipsDialog
import com.elravel.jusheng.utils.SPUtil
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's tests: the account's server state and the dialogs. */
abstract class HomeTest : AppTest() {
    /**
     * The `!!` throws when the server holds no account for PHONE.
     */
    val account get() = server.accounts[PHONE]!!

    /**
     * Returns the last dialog Robolectric recorded, whether or not it is still showing.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * Throws when the dialog has no view with that id.
     */
    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
}

/** The home screen, its Mine page and the screens they open. */
class HomeJobTest : HomeTest() {
    /**
     * Builds the Mine page's company label from the shop whose `memberId` matches; `first` throws
     * when no shop matches.
     */
    private fun company(memberId: String) = "公司：" + server.shops.first { it.memberId == memberId }.companyName

    /** Today's paid orders as the server holds them: (count, "amount" with two decimals). */
    private fun todayFigures(): Pair<String, String> {
        // Today starts at midnight in the default time zone, in epoch millis to match
        // `createTime`. Orders in `waitbuyerpay` or `cancel` are left out; for example, two such
        // orders of 10.5 and 4 give ("2", "14.50").
        val start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val paid = server.orders.filter { it.createTime >= start && it.status != "waitbuyerpay" && it.status != "cancel" }
        return paid.size.toString() to String.format("%.2f", paid.sumOf { it.totalAmount })
    }

    private fun started(type: Class<*>): Intent {
        // Takes the next started intent and fails unless it targets `type`.
        val intent = nextStarted()!!
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /**
     * Signed in as after a login (phone stored), Home open on its Mine page with the account loaded;
     * [recreated]: Home recreated with that page on screen, as after a rotation.
     */
    private fun openMine(recreated: Boolean = false): HomeActivity {
        signIn()
        SPUtil(app).put(Constant.SHP_KEY_PHONE, PHONE)
        val controller = launch(HomeActivity::class.java)
        // Mine is the second bottom-navigation item, which is why the pager is expected at index 1
        // below.
        click(controller.get().binding.bnvHome.findViewById(R.id.navigation_mine))
        // The page counts as loaded once its view exists and the company text has arrived.
        val loaded = { home: HomeActivity -> home.mine.view != null && home.mine.binding.tvCompany.text.isNotEmpty() }
        // The first instance must finish loading before `recreate`; the rebuilt Home must then
        // show Mine again with its data, which the wait below checks.
        if (recreated) {
            waitAnimated { loaded(controller.get()) }
            controller.recreate()
        }
        val home = controller.get()
        waitAnimated { loaded(home) }
        assertEquals(1, home.binding.vp2Home.currentItem)
        return home
    }

    @Test
    fun dashboardShowsTodaysFiguresRefreshesAndOpensItsScreens() {
        signIn()
        val page = launch(HomeActivity::class.java).get().home
        // The wait ends only once the figures request has returned a non-zero order count, so the
        // server must hold an order paid today.
        waitFor { page.view != null && page.binding.tvOrders.text.toString() != "0" }
        val b = page.binding
        assertEquals(todayFigures(), b.tvOrders.text.toString() to b.tvSales.text.toString())
        // The banner must report two items.
        assertEquals(2, b.banner.realCount)

        // An order paid today on the server appears after a pull to refresh.
        val o = server.orders.first()
        // The copy gets a new id by adding 900, a paid status and the current time, so it counts
        // in `todayFigures`.
        server.orders += o.copy(id = o.id + 900, status = "waitsellersend", createTime = System.currentTimeMillis())
        val before = b.tvOrders.text.toString()
        // `autoRefresh` starts a pull to refresh without a gesture; `waitAnimated` advances time
        // until the figure changes.
        b.srlHome.autoRefresh()
        waitAnimated { b.tvOrders.text.toString() != before }
        assertEquals(todayFigures(), b.tvOrders.text.toString() to b.tvSales.text.toString())

        // The four shortcut buttons in `rvButton`, in adapter order, each open one of these
        // screens.
        val screens = listOf(MerchandiseManagementActivity::class.java, OrderManagementActivity::class.java,
            CustomerManagementActivity::class.java, ExcelListActivity::class.java)
        screens.forEachIndexed { n, type ->
            click(b.rvButton.findViewHolderForAdapterPosition(n)!!.itemView)
            val intent = started(type)
            // The third shortcut must pass `isSettlement` as false; the default of true makes a
            // missing extra fail.
            if (n == 2) assertFalse(intent.getBooleanExtra("isSettlement", true))
        }
        click(b.btPlaceOrder)
        started(QuickOrderActivity::class.java)
    }

    @Test
    fun minePageShowsPhoneCompanyAndVersion() {
        // The account line shows the stored phone, and the company line shows the current shop's
        // company.
        val mine = openMine().mine.binding
        assertEquals("账号：$PHONE", mine.tvAccount.text.toString())
        assertEquals(company(account.memberId), mine.tvCompany.text.toString())
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The third child of `llVersions` must show the installed `versionName`.
        val shown = (mine.llVersions.getChildAt(2) as TextView).text.toString()
        assertEquals(version, shown)
    }

    @Test
    fun switchShopShowsTheNewCompany() {
        // A recreated Home makes sure the switch result reaches the new instance.
        val home = openMine(recreated = true)
        click(home.mine.binding.llSwitchShop)
        val request = started(SwitchShopActivity::class.java)
        val switch = launch(SwitchShopActivity::class.java, request).get()
        val rows = switch.binding.rvShopList
        // The shop list loads asynchronously; the row count matches the account's shop count once
        // it arrives.
        waitFor { rows.childCount == account.shopIds.size }
        val names = (0 until rows.childCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
        // Each row shows the `resourceOwner` of the matching shop, in the account's order, and the
        // current first shop is ticked.
        assertEquals(account.shopIds.map { id -> server.shops.first { it.memberId == id }.resourceOwner },
            names.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals(View.VISIBLE, names[0].findViewById<View>(R.id.iv_checked).visibility)

        val second = account.shopIds[1]
        // Picking the second shop changes `memberId` on the server before the tips dialog shows;
        // confirming the dialog finishes the switch screen.
        click(names[1])
        waitFor { latestDialog() is TipsDialog && latestDialog()!!.isShowing }
        assertEquals(second, account.memberId)
        click(latestDialog()!!.findViewById(R.id.tv_confirm))
        assertTrue(switch.isFinishing)

        // Hands the switch screen's result code and data to Home by hand, since Robolectric does
        // not route results between activities; Home must then show the new company.
        shadowOf(home).receiveResult(request, shadowOf(switch).resultCode, shadowOf(switch).resultIntent)
        waitFor { home.mine.binding.tvCompany.text.toString() == company(second) }
    }

    @Test
    fun changePasswordSendsTheUserToLogIn() {
        val home = openMine()
        click(home.mine.binding.llChangePassword)
        val screen = launch(ChangePasswordActivity::class.java, started(ChangePasswordActivity::class.java)).get()
        screen.binding.etOldPassword.setText(PASSWORD)
        // The new password is typed with spaces around it, yet the server stores "654321", so the
        // screen trims it before checking it against the confirmation and sending it.
        screen.binding.etNewPassword.setText(" 654321 ")
        screen.binding.etConfirmPassword.setText("654321")
        click(screen.binding.btConfirm)
        waitFor { latestDialog() is TipsDialog && latestDialog()!!.isShowing }
        assertEquals("654321", account.password)
        click(latestDialog()!!.findViewById(R.id.tv_confirm))
        // Confirming the success dialog starts login and finishes both this screen and Home.
        started(LoginActivity::class.java)
        assertTrue(screen.isFinishing && home.isFinishing)
    }

    @Test
    fun contactUs() {
        val home = openMine()
        click(home.mine.binding.llContactUs)
        val screen = launch(ContactUsActivity::class.java, started(ContactUsActivity::class.java)).get()
        val texts = mutableListOf<String>()
        // Walks the whole view tree collecting the text of visible TextViews, so the message is
        // found wherever the layout puts it.
        fun collect(v: View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(screen.window.decorView)
        // The collected texts serve as the failure message.
        assertTrue(texts.toString(), app.getString(R.string.contact_us_msg) in texts)
        click(screen.binding.btBack)
        assertTrue(screen.isFinishing)
        // Back closes only the contact screen; Home stays.
        assertFalse(home.isFinishing)
    }

    @Test
    fun logOutClearsTheTokenAndShowsLogin() {
        val home = openMine()
        click(home.mine.binding.llOutLogin)
        // Log out first asks with a ConfirmDialog carrying the `mine_out_login_msg` text.
        val confirm = latestDialog()!!
        assertTrue(confirm is ConfirmDialog && confirm.isShowing)
        assertEquals(app.getString(R.string.mine_out_login_msg), confirm.text(R.id.tv_msg))
        click(confirm.findViewById(R.id.tv_confirm))
        // Confirming empties `App.token`, finishes Home and starts login.
        assertEquals("", App.token)
        assertTrue(home.isFinishing)
        started(LoginActivity::class.java)
    }

    @Test
    fun backOnHomeOpensTheExitDialog() {
        signIn()
        val home = launch(HomeActivity::class.java).get()
        // Back on Home opens the exit dialog instead of finishing.
        home.onBackPressed()
        val exit = latestDialog()!!
        assertTrue(exit is ExitDialog && exit.isShowing)
        assertFalse(home.isFinishing)
        // Cancel dismisses the dialog and Home keeps running.
        click(exit.findViewById(R.id.tv_cancel))
        assertFalse(exit.isShowing || home.isFinishing)
    }
}
