/*
 * Validates the old, new and confirmation passwords held in the three LiveData fields, then sends
 * the old and new values in a change request. Each failed check shows a toast and stops before any
 * request is sent. When the reply arrives, the listener clears the loading text, and on success it
 * shows the server message and posts it to goLogin, otherwise it posts it to tips.
 */
package com.elravel.jusheng.ui.home.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI

class ChangePasswordViewModel(application: Application) : BaseViewModel(application) {

    val oldPassword: MutableLiveData<String> = MutableLiveData("")
    val newPassword: MutableLiveData<String> = MutableLiveData("")
    val confirmPassword: MutableLiveData<String> = MutableLiveData("")

    /**
     * Checks run in a fixed order and only the first failing one is reported. For example, old
     * "a", new "a" and confirm "b" gives the same-password error, not the mismatch error.
     */
    fun changePassword() {
        if (oldPassword.value.isNullOrEmpty()) {
            showColorToastShort(getContextString(R.string.change_password_old_password_hint))
            return
        }

        if (newPassword.value.isNullOrEmpty()) {
            showColorToastShort(getContextString(R.string.change_password_new_password_hint))
            return
        }

        if (confirmPassword.value.isNullOrEmpty()) {
            showColorToastShort(getContextString(R.string.change_password_confirm_password))
            return
        }

        if (oldPassword.value == newPassword.value) {
            showColorToastShort(getContextString(R.string.change_password_new_password_error))
            return
        }

        if (newPassword.value != confirmPassword.value) {
            showColorToastShort(getContextString(R.string.change_password_password_error))
            return
        }
        // A non-empty loading text marks the request as running. The listener resets it to "" when
        // the reply comes back.
        loading.value = getContextString(R.string.forget_password_change_password)
        // The non-null assertions hold because the checks above return on null or empty values.
        // The reply is handled by the listener branch whose methodName ends with "changePassword".
        api.changePassword(body = WebAPI.ChangePasswordBody(oldPassword.value!!, newPassword.value!!)).enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                when {
                    methodName.endsWith("changePassword") -> {
                        loading.value = ""
                        if (isSuccess) {
                            showColorToastLong(msg)
                            goLogin.value = msg
                        } else {
                            tips.value = msg
                        }
                    }
                }
            }
        }
    }

}
