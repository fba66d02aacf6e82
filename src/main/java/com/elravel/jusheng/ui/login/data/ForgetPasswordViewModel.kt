/*
 * Drives the forgot-password form. It holds the fields as LiveData, validates them, and sends the
 * code and reset requests, whose replies return through the listener and are matched by path
 * suffix. A code request starts a 60-second countdown that disables and greys the code button and
 * shows the remaining seconds, then restores the button. The sms id from a code reply is kept both
 * in smsId and in shp under "shp_key_smsid". init reloads it, so a reset sent after the view model
 * is recreated still carries the earlier id. A successful reset sets setSuccess to true.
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

class ForgetPasswordViewModel(application: Application) : BaseViewModel(application) {

    var phone: MutableLiveData<String> = MutableLiveData("")
    var verificationCode: MutableLiveData<String> = MutableLiveData("")
    var verificationCodeTips: MutableLiveData<String> = MutableLiveData(getContextString(R.string.forget_password_get_verification_code))
    var vCodeClickable: MutableLiveData<Boolean> = MutableLiveData(true)
    var verificationCodeColor: MutableLiveData<Int> = MutableLiveData(getContextColor(R.color.colorPrimary))
    var password: MutableLiveData<String> = MutableLiveData("")
    var confirmPassword: MutableLiveData<String> = MutableLiveData("")
    var isReadAgreement: MutableLiveData<Boolean?>
    var smsId: MutableLiveData<String?>

    var setSuccess: MutableLiveData<Boolean?>
    // The running countdown, cancelled when the screen is gone for good.
    private var timer: CountDownTimer? = null


    init {
        smsId = MutableLiveData("")
        isReadAgreement = MutableLiveData(false)
        setSuccess = MutableLiveData(false)
        // Replaces the empty initial value with the id stored by an earlier code request.
        smsId.value = shp["shp_key_smsid", ""].toString()
    }

    /**
     * 打开用户协议
     */
    fun openWeb() {
        webType.value = Constant.WEB_TYPE_ORDINARY
        goWeb.value = "file:///android_asset/UserAgreement.html"
    }

    /**
     * 获取验证码
     */
    fun getVCode() {
        // A null phone value skips the request and the countdown entirely.
        val account = phone.value
        if (account != null) {
            // An invalid number shows a toast and returns before any request or timer is started.
            if (!AppUtil.isMobile(account)) {
                showColorToastShort(getContextString(R.string.login_phone_number_error))
                return
            }
            api.forgetVCode(WebAPI.VCodeBody(account))!!.enqueue(this)
            // The countdown starts as soon as the request is queued, without waiting for the
            // reply, so the button stays locked even if sending fails. Integer division truncates
            // the display: 59400 ms left shows "59s".
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    vCodeClickable.value = false
                    verificationCodeColor.value = getContextColor(R.color.grey)
                    verificationCodeTips.value = (millisUntilFinished / 1000).toString() + "s"
                }

                override fun onFinish() {
                    vCodeClickable.value = true
                    verificationCodeColor.value = getContextColor(R.color.colorPrimary)
                    verificationCodeTips.value = getContextString(R.string.forget_password_get_verification_code)
                }
            }.start()
        }
    }

    /**
     * 修改密码
     */
    fun changePassword() {
        // The checks run in a fixed order, and the first failure shows its toast and stops. For
        // example, a 10-digit number such as "1380013800" fails the length check and never reaches
        // isMobile.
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
        // Both passwords are already known to be non-empty here, so only a content mismatch
        // triggers this toast.
        if (!password.value.equals(confirmPassword.value)) {
            showColorToastShort(getContextString(R.string.register_password_different))
            return
        }
        if (!isReadAgreement.value!!) {
            showColorToastShort(getContextString(R.string.register_tips_read_agreement))
            return
        }
        loading.value = getContextString(R.string.forget_password_change_password)
        // smsId is sent as it stands. It is empty if the last code send failed or no id was ever
        // stored.
        api.resetPassword(WebAPI.RegisterBody(phone.value!!, password.value!!, smsId.value!!, verificationCode.value!!))!!.enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                if (methodName.endsWith("sms/forgetSend")) {
                    if (isSuccess) {
                        tips.value = getContextString(R.string.register_sms_send_success)
                        smsId.value = data
                        shp.put("shp_key_smsid", data)
                    } else {
                        tips.value = msg
                        // Only the in-memory id is cleared; the value kept in shp stays, and a
                        // later init reloads it.
                        smsId.value = ""
                    }
                } else if (methodName.endsWith("resetPassword")) {
                    // The loading text is cleared on both success and failure, so the indicator
                    // never stays up after a reply.
                    loading.value = ""
                    if (isSuccess) {
                        showColorToastShort(msg)
                        setSuccess.value = true
                    } else {
                        tips.value = msg
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the latest countdown, so its ticks do not keep writing LiveData after the view
        // model is cleared.
        timer?.cancel()
    }
}
