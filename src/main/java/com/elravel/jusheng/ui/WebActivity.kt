/*
 * Shows a web page in a WebView and, for authorization pages, reports success back to the calling
 * activity. initView reads webUrl and webType from the intent extras, marks the view model as
 * authorizing for WEB_TYPE_AUTHORIZE, configures the WebView and loads the url. During loading,
 * onLoadResource sets authorizeSuccess once the current page is the welcome page. checkAuthorize
 * needs both flags to be true. When it passes, a RESULT_OK Intent with Authorize=true is set from
 * either the header close listener or onBack. Back actions step through the WebView history first.
 */
package com.elravel.jusheng.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.elravel.jusheng.app.Constant
import com.orhanobut.logger.Logger
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityWebBinding
import com.elravel.jusheng.utils.KeyBoardListener

//网页显示UI
class WebActivity : BaseActivity<ActivityWebBinding, WebViewModel>() {
    override fun getVMClass(): Class<WebViewModel> {
        return WebViewModel::class.java
    }

    override fun binding() {
        binding.data = vm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * Returns true to consume the back action while the WebView has history. Otherwise it sets the
     * authorization result if checkAuthorize passes, and returns false.
     */
    override fun onBack(): Boolean {
        if (binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack()
            Logger.e("网页回跳")
            return true
        } else if (vm.checkAuthorize()) {
            Logger.e("授权通过")
            setResult(Activity.RESULT_OK, Intent().putExtra("Authorize", true))
        }
        return false
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    override fun initView() {
        // Both extras are required, because the !! throws if the Intent carries no extras.
        val url = intent.extras!!.getString("webUrl")
        val type = intent.extras!!.getInt("webType")
        Logger.e(
            "url=" + url
                    + "\n title=" + title
                    + "\n type=" + type
        )

        // Only WEB_TYPE_AUTHORIZE marks an authorization page. Any other type leaves isAuthorize
        // false, so checkAuthorize never returns true for it.
        when (type) {
            //单独用于我的页面需要授权的wifi功能
            Constant.WEB_TYPE_AUTHORIZE -> vm.isAuthorize.value = true
            else -> {
            }
        }

        // The header's close action sets the same Authorize result as onBack, but it finishes the
        // activity even when the WebView still has history.
        showTitle(" ", vm.getContextString(R.string.web_back), object : OnWebCloseListener {
            override fun close() {
                //授权状态判断
                if (vm.checkAuthorize()) {
                    setResult(
                        Activity.RESULT_OK
                        , Intent().putExtra("Authorize", true)
                    )
                }
                // finish() runs after setResult, so the caller receives the Authorize extra.
                finish()

            }
        })

        //监视键盘弹出状态
        KeyBoardListener.getInstance(this)?.init()

        //设置WebView
        binding.wvWeb.let {
            //支持缩放
            it.settings.setSupportZoom(true)
            it.settings.builtInZoomControls = true
            // Together with loadWithOverviewMode below, this makes pages with a wide viewport
            // start zoomed out to fit the screen width.
            it.settings.useWideViewPort = true //将图片调整到适合webView的大小
            //js设置
            it.settings.javaScriptEnabled = true
            //线性布局
            it.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            it.settings.loadWithOverviewMode = true

            //title显示
            it.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(
                    view: WebView,
                    title: String
                ) {
                    super.onReceivedTitle(view, title)
                    // Two file-name titles are mapped to localized header strings; any other title
                    // is shown as received. For example, "UserAgreement.html" shows
                    // R.string.web_user_agreement, while "Welcome" shows "Welcome".
                    when (title) {
                        "ExcelDescription.html" -> {
                            findViewById<TextView>(R.id.tv_header_title).text =
                                getString(R.string.web_excel_description)
                        }
                        "UserAgreement.html" -> {
                            findViewById<TextView>(R.id.tv_header_title).text =
                                getString(R.string.web_user_agreement)
                        }
                        else -> {
                            findViewById<TextView>(R.id.tv_header_title).text = title
                        }
                    }

                }
            }

            it.webViewClient = object : WebViewClient() {
                // Cancelling the handler stops the load on any certificate error instead of
                // proceeding.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    //证书校验失败时取消加载
                    handler?.cancel()
                    //不允许https内加载http请求
                    binding.wvWeb.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                // This callback runs for every resource a page loads. It checks view.url, which is
                // the page being shown, rather than the resource url, so any resource on the
                // welcome page marks success. Nothing here resets authorizeSuccess to false
                // afterwards.
                override fun onLoadResource(view: WebView, url: String) {
                    super.onLoadResource(view, url)
                    //其实授权页面url带有/page/welcome.html这个信息
                    val pageUrl = view.url
                    if (pageUrl.endsWith("/page/welcome.html")) {
                        Logger.e("授权成功")
                        vm.authorizeSuccess.value = true
                    }
                }
            }
            // The url comes from the webUrl extra and must be non-null, or the !! throws.
            it.loadUrl(url!!)
        }


    }


    //点击返回时的逻辑
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The hardware back key goes back in WebView history when it can; otherwise the default
        // handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
