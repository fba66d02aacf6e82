/*
 * Drives the registration screen: it requests an SMS verification code, runs a 60-second countdown
 * before another code can be asked for, checks the form and submits the registration. Each
 * successful code request returns an SMS id, which is kept in smsId and in shp and sent along with
 * the register request. The init block reloads the stored id, so a code sent earlier can still be
 * used after the view model is recreated. One listener handles both responses by matching the end
 * of methodName. The countdown writes to the button LiveData on every tick and is cancelled in
 * onCleared.
 */
package com.elravel.jusheng.ui.login.data

import android.app.Application
import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.utils.AppUtil

class RegisterViewModel(application: Application) : BaseViewModel(application) {

    var phone: MutableLiveData<String> = MutableLiveData("") //手机号
    var verificationCode: MutableLiveData<String> = MutableLiveData("") //验证码
    /**
     * Text on the get-code button; it shows the remaining seconds during the countdown and goes
     * back to this string when it ends.
     */
    var verificationCodeTips: MutableLiveData<String> =
        MutableLiveData(getContextString(R.string.forget_password_get_verification_code))


    var vCodeClickable = MutableLiveData(true)
    var verificationCodeColor = MutableLiveData(getContextColor(R.color.colorPrimary))

    var password: MutableLiveData<String> = MutableLiveData("")
    var confirmPassword: MutableLiveData<String> = MutableLiveData("")

    var isReadAgreement = MutableLiveData(false)
    /**
     * Holds the id returned by the last successful code request; it is empty after a failed one.
     */
    var smsId = MutableLiveData("")
    /**
     * Set to true only after the server confirms registration.
     */
    var setSuccess = MutableLiveData(false)
    // The running countdown, cancelled when the screen is gone for good.
    private var timer: CountDownTimer? = null

    init {
        // Uses toString on the stored value, so whatever type shp returns becomes a String.
        smsId.value = shp["shp_key_smsid", ""].toString()
    }

    fun openWeb() {
        webType.value = Constant.WEB_TYPE_ORDINARY
        // Opens the bundled agreement page from the app's assets.
        goWeb.value = "file:///android_asset/UserAgreement.html"
    }

    fun getVCode() {
        val phone = phone.value
        // A null phone does nothing; unlike register, this path skips the 11-digit length test and
        // relies only on isMobile.
        if (phone != null) {
            if (!AppUtil.isMobile(phone)) {
                showColorToastShort(getContextString(R.string.login_phone_number_error))
                return
            }
            // The countdown starts right after the request is enqueued, without waiting for the
            // response, so it runs even if sending fails.
            api.registerVCode(WebAPI.VCodeBody(phone)).enqueue(this)

            // 60s countdown before another code can be requested
            timer = object :
                CountDownTimer(60000L, 1000) {
                // The button is disabled and greyed on every tick, and the label shows whole
                // seconds by integer division, e.g. 42700 ms left gives "42s".
                override fun onTick(millisUntilFinished: Long) {
                    vCodeClickable.value = false
                    verificationCodeColor.value = getContextColor(R.color.grey)
                    verificationCodeTips.value = "${millisUntilFinished / 1000}s"
                }

                // Restores the clickable state, the primary colour and the original label once the
                // 60 seconds are up.
                override fun onFinish() {
                    vCodeClickable.value = true
                    verificationCodeColor.value = getContextColor(R.color.colorPrimary)
                    verificationCodeTips.value =
                        getContextString(R.string.forget_password_get_verification_code)
                }
            }.start()
        }
    }

    fun register() {
        // Each check shows its own toast and returns at the first failure, so the request is sent
        // only when every field passes.
        if (phone.value!!.length != 11) {
            showColorToastShort(getContextString(R.string.login_phone_number11))
            return
        }
        if (!AppUtil.isMobile(phone.value!!)) {
            showColorToastShort(getContextString(R.string.login_phone_number_error))
            return
        }
        if (verificationCode.value.isNullOrEmpty()) {
            showColorToastShort(getContextString(R.string.forget_password_tips_verification_code))
            return
        }
        if (password.value.isNullOrEmpty()) {
            showColorToastShort(getContextString(R.string.login_password_hint))
            return
        }
        if (confirmPassword.value.isNullOrEmpty()) {
            showColorToastShort(getContextString(R.string.register_confirm_password))
            return
        }
        // The two passwords are compared as strings only after both have been checked to be
        // non-empty.
        if (password.value != confirmPassword.value) {
            showColorToastShort(getContextString(R.string.register_password_different))
            return
        }
        // The agreement must be ticked last, after all field checks pass.
        if (!isReadAgreement.value!!) {
            showColorToastShort(getContextString(R.string.register_tips_read_agreement))
            return
        }
        loading.value = getContextString(R.string.register_registering)
        api.register(
            WebAPI.RegisterBody(
                phone.value!!,
                password.value!!,
                smsId.value!!,
                verificationCode.value!!
            )
        ).enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(
                methodName: String,
                isSuccess: Boolean,
                data: String,
                msg: String
            ) {
                // The response data of a successful send is the SMS id, stored both in memory and
                // in shp for later screens.
                if (methodName.endsWith("sms/registerSend")) {
                    if (isSuccess) {
                        tips.value = getContextString(R.string.register_sms_send_success)
                        smsId.value = data
                        shp.put("shp_key_smsid", data)
                    } else {
                        tips.value = msg
                        // Only the in-memory id is cleared, and the earlier value in shp stays, so
                        // a new view model would reload it.
                        smsId.value = ""
                    }
                } else if (methodName.endsWith("register")) {
                    loading.value = ""
                    if (isSuccess) {
                        // On success the server's own message is shown as a toast before
                        // setSuccess is raised.
                        showColorToastShort(msg)
                        setSuccess.value = true
                    } else tips.value = msg
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the ticks so they no longer write to LiveData after the view model is gone.
        timer?.cancel()
    }
}
