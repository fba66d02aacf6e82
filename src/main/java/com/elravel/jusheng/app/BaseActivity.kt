/*
 * Provides a generic base screen that builds a data-binding layout and an activity-scoped view
 * model, then turns the view model's string LiveData into dialogs and navigation. onCreate runs in
 * a fixed order: binding and view model first, then the subclass binding hook, dialogs,
 * registration with ActivityCollector, observers, and finally initView. Each command field follows
 * one convention: a non-empty string triggers an action, and an empty string means idle or hide.
 * Web pages open through an activity-result launcher, and its result completes a login or profile
 * authorization. The header helpers configure a shared title bar that the subclass layout must
 * contain.
 */
package com.elravel.jusheng.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.WebActivity
import com.elravel.jusheng.ui.home.activity.HomeActivity
import com.elravel.jusheng.ui.login.activity.AuthorizeActivity
import com.elravel.jusheng.ui.login.activity.LoginActivity
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.ui.widght.ExcelDialog
import com.elravel.jusheng.ui.widght.LoadingDialog
import com.elravel.jusheng.ui.widght.TipsDialog
import com.elravel.jusheng.utils.ActivityCollector
import com.elravel.jusheng.utils.Extend

/**
 * Subclasses supply the view-model class, layout id, binding and view setup, and back handling
 * through the abstract members.
 */
abstract class BaseActivity<VDB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(), LifecycleObserver {
    lateinit var context: Context
    lateinit var binding: VDB
    lateinit var vm: VM
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var tipsDialog: TipsDialog
    private lateinit var confirmDialog: ConfirmDialog
    private lateinit var excelDialog: ExcelDialog

    /**
     * binding and vm are lateinit, so createBinding must run before binding() and setObserve. The
     * dialogs are built before setObserve so every observer callback finds them initialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        createBinding()
        binding()
        binding.setLifecycleOwner(this)
        loadingDialog = LoadingDialog(context)
        tipsDialog = TipsDialog(context)
        confirmDialog = ConfirmDialog(context)
        excelDialog = ExcelDialog(context)
        ActivityCollector.addActivity(this)
        setObserve()
        initView()
    }

    /**
     * Only the immersive-sticky flag is written, which replaces any other system UI flags. It is
     * applied again each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    abstract fun getVMClass(): Class<VM>
    abstract fun getLayoutId(): Int
    /**
     * DataBindingUtil.setContentView inflates and attaches the layout in one step.
     * ViewModelProvider(this) scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    private fun createBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        vm = ViewModelProvider(this).get(getVMClass())
    }

    abstract fun binding()
    abstract fun initView()
    private fun setObserve() {
        // A non-empty message shows the loading dialog with that text, and an empty one closes it.
        vm.loading.observe(this) { s ->
            if (s.isNotEmpty()) {
                showLoading(s)
            } else {
                dismissLoading()
            }
        }
        vm.tips.observe(this, Observer<String> { s ->
            if (s.isNotEmpty()) {
                // Tapping the tip writes "" back to tips. That fires this observer again and takes
                // the else branch, which dismisses the dialog.
                showTips(s, object : TipsDialog.OnDialogClickListener {
                    override fun click() {
                        vm.tips.value= ""
                    }
                })
            } else {
                dismissTips()
            }
        })
        // There is no else branch here. Only a click clears the value, closes every collected
        // activity and opens the login screen.
        vm.goLogin.observe(this, Observer<String> { s ->
            if (s.isNotEmpty()) {
                showTips(s,object : TipsDialog.OnDialogClickListener {
                    override fun click() {
                        vm.goLogin.value= ""
                        ActivityCollector.finishAll()
                        startActivity(Intent(context, LoginActivity::class.java))
                    }
                })
            }
        })

        // The value is forwarded as the AuthorizeType extra and is not cleared here.
        vm.goAuthorize.observe(this, Observer { s ->
            if (s.isNotEmpty())  {
                startActivity(Intent(context, AuthorizeActivity::class.java)
                    .putExtra("AuthorizeType",s))
            }
        })
        vm.goWeb.observe(this) { s ->
            if (s.isNotEmpty()) {
                openWeb()
            }
        }
    }

    // Handles the result of the web page, which may finish an authorization flow
    private val webLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            var authorizeType = vm.authorizeType.value?:return@ActivityResultCallback
            // A null type returns silently, and an empty type only logs, so results from ordinary
            // web pages are ignored.
            if(authorizeType.isEmpty()){
                Logger.e("非授权返回")
                return@ActivityResultCallback
            }
            // This is true only when the result is RESULT_OK, data is present and its "Authorize"
            // extra is true. getBoolean yields false when the key is missing.
            var isAuthorized = if (result.resultCode == RESULT_OK && result.data!=null) result.data!!.extras!!.getBoolean("Authorize") else false
            Logger.e("授权结果：$isAuthorized")
            if (isAuthorized) {
                // Success on "Authorize_Type_Login" clears the type and resets the task to
                // HomeActivity. Success on "Authorize_Type_Mine" only finishes this screen. Other
                // types do nothing on success.
                if (authorizeType == "Authorize_Type_Login") {
                    vm.authorizeType.value = ""
                    ActivityCollector.finishAll()
                    startActivity(Intent(context, HomeActivity::class.java))
                }else if(authorizeType == "Authorize_Type_Mine"){
                    finish()
                }
            } else {
                // Failure is reported through the tips LiveData, so the tips observer shows the
                // message.
                vm.tips.value = Extend.getContextString(this@BaseActivity, R.string.authorize_fail)
            }
        })

    /**
     * goWeb and webType are read into the intent before both are reset. The next request then
     * starts from the ordinary type, and the observer ignores the empty goWeb.
     */
    private fun openWeb() {
        webLauncher.launch(
            Intent(context, WebActivity::class.java)
                .putExtra("webUrl", vm.goWeb.value)
                .putExtra("webType", vm.webType.getValue()))
        vm.webType.setValue(Constant.WEB_TYPE_ORDINARY)
        vm.goWeb.value = ""
    }

    /**
     * The title helpers look up fixed header ids, so they only work for layouts that include that
     * header. The back area always routes to onBackPressed.
     */
    fun showTitle(str: String){
        Log.e("Pan","showTitle:$str")
        findViewById<TextView>(R.id.tv_header_title).text = str
        findViewById<TextView>(R.id.tv_header_close).visibility = View.GONE
        Extend.setDelayClickListener(findViewById(R.id.rl_header_back)) { onBackPressed() }
    }

    /**
     * The add icon is shown and wired to the listener's close callback, and the text close button
     * stays hidden.
     */
    fun showTitle(str: String,listener: OnWebCloseListener){
        findViewById<TextView>(R.id.tv_header_title).text = str
        findViewById<ImageView>(R.id.iv_header_add).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_header_close).visibility = View.GONE
        Extend.setDelayClickListener(findViewById(R.id.rl_header_back)) { onBackPressed() }
        Extend.setDelayClickListener(findViewById(R.id.iv_header_add)) { listener.close() }
    }

    /**
     * The text close button shows the given label and calls the listener, and the back area keeps
     * normal back handling.
     */
    fun showTitle(str: String,close: String, listener: OnWebCloseListener){
        findViewById<TextView>(R.id.tv_header_title).text = str
        findViewById<TextView>(R.id.tv_header_close).text = close
        findViewById<TextView>(R.id.tv_header_close).visibility = View.VISIBLE
        Extend.setDelayClickListener(findViewById(R.id.rl_header_back)) { onBackPressed() }
        Extend.setDelayClickListener(findViewById(R.id.tv_header_close)) { listener.close() }
    }

    /**
     * webType is set before goWeb because the goWeb observer calls openWeb, which reads webType at
     * that moment.
     */
    fun showTitleWithTips(str: String){
        findViewById<TextView>(R.id.tv_header_title).text = str
        findViewById<ImageView>(R.id.iv_header_add).visibility = View.GONE
        findViewById<TextView>(R.id.tv_header_close).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_header_tips).visibility = View.VISIBLE
        Extend.setDelayClickListener(findViewById(R.id.rl_header_back)) { onBackPressed() }
        Extend.setDelayClickListener(findViewById(R.id.iv_header_tips)) {
            vm.webType.value = Constant.WEB_TYPE_ORDINARY
            vm.goWeb.value = "file:///android_asset/ExcelDescription.html"
        }
    }

    /**
     * This variant is the same as the one above, but the tips icon calls the caller's listener
     * instead of opening the bundled help page.
     */
    fun showTitleWithTips(str: String,listener: OnTitleTipsListener){
        findViewById<TextView>(R.id.tv_header_title).text = str
        findViewById<ImageView>(R.id.iv_header_add).visibility = View.GONE
        findViewById<TextView>(R.id.tv_header_close).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_header_tips).visibility = View.VISIBLE
        Extend.setDelayClickListener(findViewById(R.id.rl_header_back)) { onBackPressed() }
        Extend.setDelayClickListener(findViewById(R.id.iv_header_tips)) { listener.tipsClick() }
    }

    /**
     * The null check lets this run on layouts without the header.
     */
    fun hideTitle(){
        if(findViewById<ConstraintLayout>(R.id.cl_header_title)!=null)
            findViewById<ConstraintLayout>(R.id.cl_header_title).visibility = View.GONE
    }

    private fun showLoading(str: String) {
        Log.e("Pan","ShowLoading")
        loadingDialog.show(str)
    }

    /**
     * The dialog is dismissed only when it is showing, so repeated empty loading values are
     * harmless.
     */
    private fun dismissLoading() {
        Log.e("Pan","dismissLoading")
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * This calls the single-argument show on the tips dialog, with no click listener.
     */
    private fun showTips(str: String) {
        tipsDialog.show(str)
    }

    fun showTips(str: String, listener: TipsDialog.OnDialogClickListener) {
        tipsDialog.show(str, listener)
    }

    fun dismissTips() {
        if (tipsDialog.isShowing) {
            tipsDialog.dismiss()
        }
    }

    /**
     * The same ConfirmDialog instance is reused for every confirmation.
     */
    fun showConfirm(title: String, msg: String, listener: ConfirmDialog.OnDialogClickListener) {
        confirmDialog.show(title, msg, listener)
    }

    fun dismissConfirm() {
        confirmDialog.dismiss()
    }

    /**
     * The number is passed through unchanged to the shared ExcelDialog.
     */
    fun showExcel(number: Int, listener: ExcelDialog.OnDialogClickListener){
        excelDialog.show(number,listener)
    }

    fun dismissExcel(){
        excelDialog.dismiss()
    }

    override fun onDestroy() {
        // Dialogs still showing go with the screen, so their windows do not outlive it.
        dismissLoading()
        dismissTips()
        dismissConfirm()
        dismissExcel()
        super.onDestroy()
        // The activity leaves the collector only after the framework teardown, so finishAll no
        // longer reaches it.
        ActivityCollector.removeActivity(this)
    }
    abstract fun onBack():Boolean

    /**
     * onBack returns true when the subclass has consumed the back press. Otherwise the activity
     * finishes, without calling the framework's default back handling.
     */
    override fun onBackPressed() {
        if (!onBack()) {
            finish()
        }
    }

    /**
     * This callback is used by the title helpers for the add icon or the text close button.
     */
    interface OnWebCloseListener {
        fun close()
    }

    /**
     * This callback is used by showTitleWithTips when the caller handles the tips icon itself.
     */
    interface OnTitleTipsListener {
        fun tipsClick()
    }
}
