/*
 * Checks a new customer's consignee, phone and address, held in LiveData, and when all of them
 * pass, sends them to the client/add endpoint. The first check that fails shows a toast and stops
 * without a request. The response is handled by the listener from setHttpListener, which clears
 * the loading text and then either sets isAdded or posts the server message to tips.
 */
package com.elravel.jusheng.ui.customer_management.data

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.utils.AppUtil

class AddCustomerViewModel(application: Application): BaseViewModel(application) {
    val isAdded = MutableLiveData(false)
    val consignee = MutableLiveData("")
    val phone = MutableLiveData("")
    val address = MutableLiveData("")

    fun add(){
        if (consignee.value.isNullOrEmpty()){
            showColorToastShort(getContextString(R.string.add_customer_consignee_tips))
            return
        }
        // Unlike the other two fields, phone goes straight to AppUtil.isMobile, so this relies on
        // its LiveData never holding null.
        if (!AppUtil.isMobile(phone.value!!)){
            showColorToastShort(getContextString(R.string.login_phone_number_error))
            return
        }
        if(address.value.isNullOrEmpty()){
            showColorToastShort(getContextString(R.string.add_customer_address_tips))
            return
        }
        loading.value = getContextString(R.string.add_customer_adding)
        api.addClient(body = WebAPI.AddCustomerBody(phone.value!!, consignee.value!!, address.value!!)).enqueue(this)
    }

    override fun setHttpListener(): HttpListener =
        object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                if (methodName.endsWith("client/add")) {
                    loading.value = ""
                    if (isSuccess) {
                        showColorToastShort(msg)
                        isAdded.value = true
                    }else tips.value = msg
                }
            }
        }
}
