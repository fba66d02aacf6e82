/*
 * Holds two LiveData flags for the web screen. isAuthorize is set by the activity for
 * authorization pages, and authorizeSuccess is set when the welcome page loads. checkAuthorize
 * combines the two, and the HTTP listener does nothing with results.
 */
package com.elravel.jusheng.ui

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener

//网页交互ViewModel
class WebViewModel(
    application: Application
) : BaseViewModel(application) {
    //用于判断网页的目的
    val isAuthorize = MutableLiveData(false)

    //用于判断网页登录wifi是否成功
    val authorizeSuccess = MutableLiveData(false)

    fun checkAuthorize(): Boolean {
        //判断是否授权wifi成功，
        Log.e(
            "Pan","isAuthorize="+isAuthorize.value
        )
        Log.e(
            "Pan","authorizeSuccess="+authorizeSuccess.value
        )
        // Both flags start as false, so for a non-authorization page this returns false even if
        // authorizeSuccess became true.
        if (isAuthorize.value!!) {
            //授权成功加上本地授权
            if (authorizeSuccess.value!!) {
                return true
            }
        }
        return false
    }

    /**
     * Returns a listener whose onResult has an empty body.
     */
    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(
                methodName: String,
                isSuccess: Boolean,
                data: String,
                msg: String
            ) {

            }

        }
    }
}
