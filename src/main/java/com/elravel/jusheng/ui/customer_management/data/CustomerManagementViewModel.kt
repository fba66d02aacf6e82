/*
 * Loads the customer list page by page from the client/list endpoint, filtered by name, into a
 * list that the adapter shares. getCustomerData, refresh and loadMore set the page number and two
 * flags, then call getCustomerList. The listener uses isRefresh to decide whether a page replaces
 * or extends the list. It sets isFinish on every response, whether it succeeded or not.
 */
package com.elravel.jusheng.ui.customer_management.data

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.customer_management.adapter.CustomerAdapter
import com.elravel.jusheng.ui.customer_management.data.bean.CustomerBean

class CustomerManagementViewModel(application: Application) : BaseViewModel(application) {
    val isShowClear = MutableLiveData(View.GONE)

    /**
     * isRefresh means the next result replaces the list; isGetData means the request shows the
     * loading message.
     */
    private val isRefresh = MutableLiveData(true)
    private val isGetData = MutableLiveData(true)
    val isFinish = MutableLiveData(false)

    private val pageNum = MutableLiveData(1)
    private val pageSize = MutableLiveData(10)

    val name = MutableLiveData("")
    val dataList = ArrayList<CustomerBean>()
    val customer = MutableLiveData("")

    /**
     * Tapping edit turns the tapped customer into JSON and stores it in customer for observers of
     * that LiveData.
     */
    val adapter = CustomerAdapter(context, dataList, object : CustomerAdapter.OnCustomerClickListener {
        override fun edit(data: CustomerBean) {
            customer.value = gson.toJson(data)
        }

        override fun selected(data: CustomerBean) {

        }
    })

    private fun getCustomerList() {
        isFinish.value = false
        if (isGetData.value!!)
            loading.value = getContextString(R.string.customer_management_get_customer_tips)
        api.getClientList(body = WebAPI.CustomerBody(pageNum.value!!, pageSize.value!!, name.value!!))
            .enqueue(this)
    }

    fun getCustomerData() {
        pageNum.value = 1
        isRefresh.value = true
        isGetData.value = true
        getCustomerList()
    }

    fun loadMore() {
        // The page number moves on before the request, for example from 1 to 2; if page 2 fails,
        // the listener sets it back to 1.
        pageNum.value = pageNum.value!! + 1
        isRefresh.value = false
        isGetData.value = false
        getCustomerList()
    }

    fun refresh() {
        pageNum.value = 1
        isRefresh.value = true
        // Works like getCustomerData but shows no loading message.
        isGetData.value = false
        getCustomerList()
    }

    override fun setHttpListener(): HttpListener =
        object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                if (methodName.endsWith("client/list")) {
                    loading.value = ""
                    isFinish.value = true
                    if (isSuccess) {
                        val list = gson.fromJson<List<CustomerBean>>(data,object : TypeToken<List<CustomerBean>>() {}.type)
                        if (isRefresh.value!!)
                            dataList.clear()
                        dataList.addAll(list)
                        // notifyDataSetChanged is needed because dataList was changed in place,
                        // and the adapter holds the same list.
                        adapter.notifyDataSetChanged()
                    } else {
                        // A failed page is asked for again by the next load-more.
                        if (!isRefresh.value!!) pageNum.value = pageNum.value!! - 1
                        tips.value = msg
                    }
                }
            }
        }


}
