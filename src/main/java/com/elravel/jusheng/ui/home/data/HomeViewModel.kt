/*
 * Asks the server whether a newer app version exists by sending the current version name. The
 * listener stores the parsed reply in upData and posts its update flag to isNeedUpData. It shows a
 * toast when the app is already current, or posts the failure message to tips.
 */
package com.elravel.jusheng.ui.home.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.ui.login.data.bean.UpDataBean
import com.elravel.jusheng.utils.AppUtil

class HomeViewModel(application: Application) : BaseViewModel(application) {

    var isNeedUpData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is assigned only after a successful check-update reply. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var upData: UpDataBean

    fun checkUpData() {
        loading.value = getContextString(R.string.mine_contact_check_version)
        api.checkUpData(AppUtil.getVersionName()).enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                // The loading text is cleared for every reply, before the branch is chosen.
                loading.value = ""
                when {
                    // Uses contains rather than endsWith, so the path matches even when more text
                    // follows it in methodName.
                    methodName.contains("version/checkUpdate") -> {
                        if (isSuccess) {
                            upData = gson.fromJson<UpDataBean>(data, UpDataBean::class.java)
                            isNeedUpData.value = upData.update
                            if (!upData.update) {
                                showColorToastShort(getContextString(R.string.mine_contact_already_newest))
                            }
                        } else {
                            tips.value = msg
                        }
                    }
                }
            }
        }
    }

}
