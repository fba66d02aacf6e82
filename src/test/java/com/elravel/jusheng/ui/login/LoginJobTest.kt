/*
 * Top-level helpers find shown dialogs by type and drive WebActivity's WebView by hand, pushing a
 * history entry and a resource load. `LoginJobTest` walks the account flows against the test
 * server: login, registration and password reset with SMS codes, authorisation through a web page,
 * the update dialog's download, local asset pages and session expiry. Flows across activities take
 * each started intent with `nextStarted`, launch its target and feed results back with
 * `receiveResult`. Server fields such as `smsCodes`, `accounts`, `updateFiles` and `newestVersion`
 * are read or changed directly to drive and check each step.
 */
package com.elravel.jusheng.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.ui.WebActivity
import com.elravel.jusheng.ui.excel.activity.ExcelListActivity
import com.elravel.jusheng.ui.home.activity.HomeActivity
import com.elravel.jusheng.ui.home.activity.SwitchShopActivity
import com.elravel.jusheng.ui.login.activity.AuthorizeActivity
import com.elravel.jusheng.ui.login.activity.ForgetPasswordActivity
import com.elravel.jusheng.ui.login.activity.LoginActivity
import com.elravel.jusheng.ui.login.activity.RegisterActivity
import com.elravel.jusheng.ui.widght.TipsDialog
import com.elravel.jusheng.ui.widght.UpDataDialog
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.SPUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shown dialog of type [T], or null. */
inline fun <reified T : Dialog> shown(): T? = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

/** The message of the shown tips dialog, or null. */
fun tip(): String? = shown<TipsDialog>()?.findViewById<TextView>(R.id.tv_msg)?.text?.toString()

/** Clicks the shown tips dialog's button. */
fun confirmTip() {
    // The `!!` fails when no tips dialog is showing; idling afterwards runs whatever the click
    // posted.
    shown<TipsDialog>()!!.findViewById<TextView>(R.id.tv_confirm).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Either `!!` throws when no intent was started or the intent names no component.
 */
fun className(intent: Intent?) = intent!!.component!!.className

/** The page's WebView reaching [url] (a redirect: the shown page's address changes) and loading its resources. */
fun reach(web: WebActivity, url: String) {
    val view: WebView = web.binding.wvWeb
    // The pushed entry becomes the view's current address, and `onLoadResource` lets the page's
    // WebViewClient react to it as it would to a real redirect.
    shadowOf(view).pushEntryToHistory(url)
    shadowOf(view).webViewClient.onLoadResource(view, url)
}

class LoginJobTest : AppTest() {
    @Test
    fun logInReachesHome() {
        val login = launch(LoginActivity::class.java).get()
        login.binding.etPhone.setText(PHONE)
        login.binding.etPassword.setText(PASSWORD)
        click(login.binding.btLogin)
        // Login finishing, followed by a started Home, marks a successful login.
        waitFor { login.isFinishing }
        assertEquals(HomeActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun registerWithSmsCode() {
        val login = launch(LoginActivity::class.java).get()
        click(login.binding.tvRegister)
        val reg = launch(RegisterActivity::class.java, nextStarted()!!).get()
        val b = reg.binding
        val phone = "13700137000"
        b.etPhone.setText(phone)
        // 60 s countdown: the button counts down, locked, then returns. The stand-in answers only
        // once its lock is free, so the first tick comes before the reply's dialog, whose frame
        // would move the looper's clock on.
        synchronized(server) { click(b.tvGetVerificationCode) }
        // Right after the click, before the server replies, the button shows 60s and is locked.
        assertEquals("60s", b.tvGetVerificationCode.text.toString())
        assertFalse(b.tvGetVerificationCode.isClickable)
        // The wait needs both the code recorded on the server and the success tip on screen.
        waitFor { server.smsCodes.values.any { it.phone == phone } && tip() != null }
        assertEquals(app.getString(R.string.register_sms_send_success), tip())
        confirmTip()
        // 61 seconds of looper time let the 60 s countdown run out, restoring the label and the
        // button's clickability.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(app.getString(R.string.forget_password_get_verification_code), b.tvGetVerificationCode.text.toString())
        assertTrue(b.tvGetVerificationCode.isClickable)

        // `single` fails unless exactly one code was sent to this phone.
        b.etVerificationCode.setText(server.smsCodes.values.single { it.phone == phone }.code)
        b.etPassword.setText("abc123")
        b.etConfirmPassword.setText("abc123")
        // The agreement box is ticked, as the form requires.
        b.cbRead.isChecked = true
        click(b.btConfirm)
        waitFor { reg.isFinishing }
        assertEquals("注册成功", toastText())
        assertEquals("abc123", server.accounts[phone]!!.password)
    }

    @Test
    fun resetForgottenPassword() {
        val login = launch(LoginActivity::class.java).get()
        click(login.binding.tvForgetPassword)
        val intent = nextStarted()!!
        assertEquals(ForgetPasswordActivity::class.java.name, className(intent))
        val forget = launch(ForgetPasswordActivity::class.java, intent).get()
        val b = forget.binding
        b.etPhone.setText(PHONE)
        // Holding the server's lock keeps the reply back until the countdown's first tick has been
        // checked, as in registration.
        synchronized(server) { click(b.tvGetVerificationCode) }
        assertEquals("60s", b.tvGetVerificationCode.text.toString())
        waitFor { server.smsCodes.isNotEmpty() && tip() != null }
        confirmTip()
        // `single` fails unless the server holds exactly one code.
        b.etVerificationCode.setText(server.smsCodes.values.single().code)
        b.etPassword.setText("654321")
        b.etConfirmPassword.setText("654321")
        b.cbRead.isChecked = true
        click(b.btConfirm)
        waitFor { forget.isFinishing }
        assertEquals("密码重置成功", toastText())
        assertEquals("654321", server.accounts[PHONE]!!.password)
    }

    @Test
    fun authorizeAfterLogIn() {
        val phone = "13900139000" // registered, not yet authorised
        val login = launch(LoginActivity::class.java).get()
        login.binding.etPhone.setText(phone)
        login.binding.etPassword.setText(PASSWORD)
        click(login.binding.btLogin)
        // Logging in with an account that is not yet authorised starts AuthorizeActivity with the
        // login authorize type instead of Home.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val authIntent = nextStarted()!!
        assertEquals(AuthorizeActivity::class.java.name, className(authIntent))
        assertEquals(Constant.AUTHORIZE_TYPE_LOGIN, authIntent.getStringExtra("AuthorizeType"))

        val auth = launch(AuthorizeActivity::class.java, authIntent).get()
        click(auth.binding.btAuthorize)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val webIntent = nextStarted()!!
        assertEquals(WebActivity::class.java.name, className(webIntent))
        assertEquals(Constant.WEB_TYPE_AUTHORIZE, webIntent.getIntExtra("webType", 0))
        val url = webIntent.getStringExtra("webUrl")!!
        // The authorisation page is served by the test server under `page/authorize`.
        assertTrue(url.startsWith(server.baseUrl + "page/authorize"))

        val web = launch(WebActivity::class.java, webIntent).get()
        assertEquals(url, shadowOf(web.binding.wvWeb).lastLoadedUrl)
        // The page load (Robolectric's WebView fetches nothing): the server authorises and redirects
        val conn = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, conn.responseCode)
        val welcome = conn.url.toString()
        conn.disconnect()
        assertEquals(server.baseUrl + "page/welcome.html", welcome)
        assertTrue(server.accounts[phone]!!.isAuth)
        // Telling the WebView it reached the welcome page lets WebActivity treat authorisation as
        // done; closing then sets RESULT_OK.
        reach(web, welcome)
        click(web.findViewById(R.id.tv_header_close))
        assertTrue(web.isFinishing)
        val result = shadowOf(web)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // Given that result, AuthorizeActivity finishes itself and login and starts Home.
        shadowOf(auth).receiveResult(webIntent, result.resultCode, result.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(auth.isFinishing && login.isFinishing)
        assertEquals(HomeActivity::class.java.name, className(nextStarted()))
    }

    @Test
    fun updateDownloadsAndOpens() {
        // Up to date: no dialog
        server.newestVersion = server.newestVersion.copy(version = AppUtil.getVersionName())
        // With the newest version equal to the app's own, launching login shows no update dialog.
        launch(LoginActivity::class.java)
        settle()
        assertNull(shown<UpDataDialog>())

        // A newer version name makes login show the update dialog with the release notes.
        server.newestVersion = server.newestVersion.copy(version = "2.0.0")
        launch(LoginActivity::class.java)
        waitFor { shown<UpDataDialog>() != null }
        val dialog = shown<UpDataDialog>()!!
        assertEquals(server.newestVersion.releaseNotes, dialog.findViewById<TextView>(R.id.tv_msg).text.toString())
        val button = dialog.findViewById<TextView>(R.id.tv_confirm)
        // a download that fails says so and leaves the button to try again
        val name = server.newestVersion.fileName
        // Taking the file off the server makes the first download fail; the file is put back
        // before the retry.
        val bytes = server.updateFiles.remove(name)!!
        click(button)
        waitFor { toastText() == app.getString(R.string.http_error) }
        // After the failure, the button is enabled again and `isDownload` stays true, so the next
        // click downloads again.
        assertTrue(button.isEnabled && dialog.isDownload)
        server.updateFiles[name] = bytes
        click(button)
        // `isDownload` turns false once the server's bytes are saved under the external file
        // folder with the server's file name.
        waitFor { !dialog.isDownload }
        assertArrayEquals(server.updateFiles[name], dialog.ApkFile.readBytes())
        assertEquals(File(AppUtil.getExternalFilePath(), name), dialog.ApkFile)
        assertEquals(app.getString(R.string.up_data_dialog_install), button.text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_loading).visibility)
        // The finished download is opened at once with a VIEW intent for the APK: a FileProvider
        // URI with read permission granted.
        val open = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/vnd.android.package-archive", open.type)
        assertEquals("com.elravel.jusheng.fileprovider", open.data!!.authority)
        assertTrue(open.data!!.path!!.endsWith("/JuShengFile/$name"))
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // "install" opens the same file again, without a new download
        click(button)
        // The second intent carries the same URI as the first.
        assertEquals(open.data, nextStarted()!!.data)
    }

    @Test
    fun readAgreementAndExcelHelp() {
        val reg = launch(RegisterActivity::class.java).get()
        click(reg.binding.tvAgreement)
        val intent = nextStarted()!!
        assertEquals("file:///android_asset/UserAgreement.html", intent.getStringExtra("webUrl"))
        val web = launch(WebActivity::class.java, intent).get()
        val view = web.binding.wvWeb
        assertEquals("file:///android_asset/UserAgreement.html", shadowOf(view).lastLoadedUrl)
        // A page without <title>: the WebView reports its file name
        shadowOf(view).webChromeClient.onReceivedTitle(view, "UserAgreement.html")
        // The header shows the agreement's string resource, not the reported file name.
        assertEquals(app.getString(R.string.web_user_agreement), web.findViewById<TextView>(R.id.tv_header_title).text.toString())
        click(web.findViewById(R.id.tv_header_close))
        assertTrue(web.isFinishing)
        // Not an authorisation page: its result is ignored (no failure tip)
        shadowOf(reg).receiveResult(intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        // The short settle gives a tip time to appear, if any, before it is read.
        settle(100)
        assertNull(tip())

        // The list screen needs a signed-in user; its help page gets the same title treatment with
        // the Excel description.
        signIn()
        val excel = launch(ExcelListActivity::class.java).get()
        click(excel.findViewById(R.id.iv_header_tips))
        val help = launch(WebActivity::class.java, nextStarted()!!).get()
        val helpView = help.binding.wvWeb
        assertEquals("file:///android_asset/ExcelDescription.html", shadowOf(helpView).lastLoadedUrl)
        shadowOf(helpView).webChromeClient.onReceivedTitle(helpView, "ExcelDescription.html")
        assertEquals(app.getString(R.string.web_excel_description), help.findViewById<TextView>(R.id.tv_header_title).text.toString())
    }

    @Test
    fun sessionExpiryReturnsToLogin() {
        // A token the server does not know: 401
        SPUtil(app).put(Constant.SHP_KEY_TOKEN, "stale-token")
        // SwitchShopActivity requests its list on start, so the 401 reply arrives without any
        // click.
        val shop = launch(SwitchShopActivity::class.java).get()
        waitFor { tip() != null }
        assertEquals("登录已失效，请重新登录", tip())
        confirmTip()
        // Confirming the expiry tip finishes the screen and starts login.
        assertTrue(shop.isFinishing)
        assertEquals(LoginActivity::class.java.name, className(nextStarted()))

        // Status 9999 (the server's other expiry reply) on a signed-in screen
        signIn()
        val shop2 = launch(SwitchShopActivity::class.java).get()
        // Waits for the real list, so its request is done before a reply is injected by hand.
        waitFor { shop2.vm.shopList.value!!.isNotEmpty() }
        // Builds a Retrofit success around a 200 OkHttp response whose JSON body has status 9999,
        // and feeds it straight to the view model's `onResponse`. The app must treat the body's
        // status as expiry even though the HTTP code is 200.
        val raw = okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url(server.baseUrl + "authorize/list").build()).build()
        val body = ResponseBody.create(MediaType.get("application/json"), """{"status":9999,"data":"","msg":"账号已在别处登录"}""")
        shop2.vm.onResponse(shop2.vm.api.getShopListData(), retrofit2.Response.success(body, raw))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("账号已在别处登录", tip())
        confirmTip()
        assertTrue(shop2.isFinishing)
        assertEquals(LoginActivity::class.java.name, className(nextStarted()))

        // The Home pages' own requests (today's figures, the account) hand their expiry to Home
        SPUtil(app).put(Constant.SHP_KEY_TOKEN, "stale-token")
        // Home's own pages make these requests; the expiry tip shows and Home itself finishes.
        val home = launch(HomeActivity::class.java).get()
        waitFor { tip() != null }
        assertEquals("登录已失效，请重新登录", tip())
        confirmTip()
        assertTrue(home.isFinishing)
        assertEquals(LoginActivity::class.java.name, className(nextStarted()))
    }
}
