/*
 * Checks and saves changes to an existing customer through client/edit, or removes the customer
 * through client/del; both requests use id. Both responses go to the same listener branch. It
 * clears the loading text, and on success shows the server message and sets isModified, so that
 * flag alone does not tell an observer whether an edit or a deletion happened. Failures post the
 * message to tips.
 */
package com.elravel.jusheng.ui.customer_management.data

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.utils.AppUtil

class EditCustomerViewModel(application: Application) : BaseViewModel(application) {
    val isModified = MutableLiveData(false)
    val consignee = MutableLiveData("")
    val phone = MutableLiveData("")
    val address = MutableLiveData("")
    /**
     * Starts at 0 and must be set to the customer's id before edit or delete is called, since both
     * send it unchanged.
     */
    val id = MutableLiveData(0L)

    fun edit() {
        if (consignee.value.isNullOrEmpty()) {
            showColorToastShort(getContextString(R.string.add_customer_consignee_tips))
            return
        }
        if (!AppUtil.isMobile(phone.value!!)) {
            showColorToastShort(getContextString(R.string.login_phone_number_error))
            return
        }
        if (address.value.isNullOrEmpty()) {
            showColorToastShort(getContextString(R.string.add_customer_address_tips))
            return
        }
        loading.value = getContextString(R.string.add_customer_editing)
        api.editClient(body = WebAPI.EditCustomerBody(phone.value!!, consignee.value!!, address.value!!,id = id.value!!)).enqueue(this)
    }

    /**
     * Deletion skips the field checks that edit performs.
     */
    fun delete() {
        loading.value = getContextString(R.string.edit_customer_delete)
        api.deleteClient(body = WebAPI.DeleteCustomerBody(id.value!!)).enqueue(this)
    }

    override fun setHttpListener(): HttpListener =
        object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                if (methodName.endsWith("client/edit") || methodName.endsWith("client/del")) {
                    loading.value = ""
                    if (isSuccess) {
                        showColorToastShort(msg)
                        isModified.value = true
                    } else tips.value = msg
                }
            }
        }
}
