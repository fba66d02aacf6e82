/*
 * Supplies a listener that ignores every HTTP result, so this view model reacts to no reply.
 */
package com.elravel.jusheng.ui.home.data

import android.app.Application

import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener

class ContactUsViewModel(application: Application) : BaseViewModel(application) {

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
            }
        }
    }

}
