/*
 * Asks the server for an authorization URL and hands it to the shared web-navigation LiveData.
 * authorizeNow records the chosen type and shows a loading message before the asynchronous call.
 * The listener then clears the loading text and sends the result either to goWeb or to tips.
 */
package com.elravel.jusheng.ui.login.data

import android.app.Application
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.http.HttpListener

/**
 * @describe 授权
 */

class AuthorizeViewModel(application: Application) : BaseViewModel(application) {


    fun authorizeNow(type: String) {
        authorizeType.value = type
        loading.value = getContextString(R.string.authorize_get_url)
        api.authorize()!!.enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                // Replies are matched by the suffix of their method path, so this listener ignores
                // responses to any other request.
                if (methodName.endsWith("authorize/getAuthorizeUrl")) {
                    loading.value = ""
                    if (isSuccess) {
                        // The web type is set before goWeb, so the type is already in place when
                        // goWeb changes.
                        webType.value = Constant.WEB_TYPE_AUTHORIZE
                        goWeb.value = data
                    } else {
                        tips.value = msg
                    }
                }
            }
        }
    }

}
