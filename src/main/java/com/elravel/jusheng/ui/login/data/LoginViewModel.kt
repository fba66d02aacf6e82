/*
 * Holds the login screen's state in LiveData, checks the phone number and password before sending
 * a login request, and also asks the server whether an app update exists. Both requests are
 * enqueued with this view model as callback, and the single listener from setHttpListener tells
 * the responses apart by methodName. The phone field starts from the value saved in shp, and login
 * saves it there again before the request goes out. A successful login stores the token and then
 * either signals success or asks for authorization, depending on the returned isAuth flag.
 */
package com.elravel.jusheng.ui.login.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.login.data.bean.LoginBean
import com.elravel.jusheng.ui.login.data.bean.UpDataBean
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend

class LoginViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Assigned only by a successful update-check response, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var upData: UpDataBean
    var phone: MutableLiveData<String> =
        MutableLiveData(shp["shp_key_phone", ""] as String) //手机号
    var token: MutableLiveData<String> = MutableLiveData(shp["shp_key_token", ""] as String)
    var password: MutableLiveData<String> = MutableLiveData("")
    /**
     * The login_version string is used as a format pattern, and the app's version name fills its
     * placeholder.
     */
    var version: MutableLiveData<String> = MutableLiveData(
        String.format(
            Extend.getContextString(
                context,
                R.string.login_version
            ), AppUtil.getVersionName()
        )
    )
    var isLoginSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    var isNeedUpData: MutableLiveData<Boolean> = MutableLiveData(false)

    fun checkUpData() {
        api.checkUpData(AppUtil.getVersionName()).enqueue(this)
    }

    fun login() {
        // Checks run in order, and the first failure shows a toast and returns without any
        // request; the length test comes first so a wrong length gets its own message before
        // isMobile runs.
        if (phone.value!!.length != 11) {
            showColorToastShort(getContextString(R.string.login_phone_number11))
            return
        }
        if (!AppUtil.isMobile(phone.value!!)) {
            showColorToastShort(getContextString(R.string.login_phone_number_error))
            return
        }
        if (password.value!!.isEmpty()) {
            showColorToastShort(getContextString(R.string.login_password_hint))
            return
        }
        loading.value = getContextString(R.string.login_Logging)
        // The phone is saved before the response arrives, so it is prefilled next time even if
        // this attempt fails.
        shp.put("shp_key_phone", phone.value!!)
        api.login(WebAPI.LoginBody(phone.value!!, password.value!!)).enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(
                methodName: String,
                isSuccess: Boolean,
                data: String,
                msg: String
            ) {
                if (methodName.endsWith("login")) {
                    // Loading is cleared on both success and failure so the progress indicator
                    // never stays up.
                    loading.value = ""
                    if (isSuccess) {
                        val loginBean = gson.fromJson(data, LoginBean::class.java)
                        shp.put("shp_key_token", loginBean.token)

                        // When isAuth is false the token is still kept, and the screen is sent to
                        // authorization with a login type instead of being marked logged in.
                        if (loginBean.isAuth) isLoginSuccess.value = true
                        else goAuthorize.value = "Authorize_Type_Login"
                    } else tips.value = msg
                } else if (methodName.contains("version/checkUpdate")) {
                    if (isSuccess) {
                        upData = gson.fromJson(data, UpDataBean::class.java)
                        // isNeedUpData simply mirrors the server's update flag, and the parsed
                        // bean stays in upData for the screen to read.
                        isNeedUpData.value = upData.update
                    } else tips.value = msg
                }
            }
        }
    }

}
