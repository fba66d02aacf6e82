/*
 * Drives a paged order list filtered by status tab. getData, refresh, loadMore and tabSelected set
 * the page number and flags, then getOrderList queues a request. The listener from setHttpListener
 * merges each reply into dataList, which the adapter shows directly. isRefresh decides whether a
 * reply replaces or extends the list, while isGetData decides only whether loading text appears.
 * The adapter's row callbacks become LiveData events, or a pre-order request whose first result
 * fills actualTotalFee, id and detailUrl for payment.
 */
package com.elravel.jusheng.ui.order_management.data

import android.app.Application
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.order_management.adapter.OrderListAdapter
import com.elravel.jusheng.ui.order_management.data.bean.OrderDetailBean
import com.elravel.jusheng.ui.quick_order.data.bean.PreOrderBean
import com.elravel.jusheng.utils.CreateExcel

class OrderManagementViewModel(application: Application) : BaseViewModel(application) {
    /**
     * True means the next list reply replaces dataList, and false means it is appended.
     */
    var isRefresh = MutableLiveData(true)
    var share = MutableLiveData("")

    private val isGetData = MutableLiveData(true)
    val isFinish = MutableLiveData(false)
    val orderDetailID = MutableLiveData("")
    val showConfirm = MutableLiveData("")
    val showNoData = MutableLiveData(View.GONE)
    val isSetSuccess = MutableLiveData(false)
    /**
     * One-based page index. It is moved forward by loadMore and moved back by the listener when a
     * page fails or comes back empty.
     */
    private val pageNo = MutableLiveData(1)
    /**
     * Fixed at 10 orders per request.
     */
    private val pageSize = MutableLiveData(10)
    /**
     * Set by tabSelected from Status and sent as the filter with every list request.
     */
    private val orderStatus = MutableLiveData("")
    /**
     * Shared by reference with the adapter, so replies mutate it in place and then call
     * notifyDataSetChanged instead of assigning a new list.
     */
    val dataList: MutableList<OrderDetailBean> = mutableListOf()
    val detailUrl = MutableLiveData("")
    val actualTotalFee = MutableLiveData(0L)
    val id = MutableLiveData(0L)

    /**
     * The loading text appears only when isGetData is true, which only getData sets. refresh
     * and loadMore fetch without it. isFinish stays false until the list response arrives.
     */
    private fun getOrderList() {
        isFinish.value = false
        if (isGetData.value!!) {
            loading.value = this.getContextString(R.string.merchandise_management_loading)
        }
        isFinish.value = false
        // pageNo, pageSize and orderStatus start with values and are only ever set to non-null
        // ones, so these !! reads hold.
        api.getOrderList(body = WebAPI.OrderListBody(pageNo.value!!, pageSize.value!!, orderStatus.value!!))
            .enqueue(this)
    }

    fun getData() {
        pageNo.value = 1
        isRefresh.value = true
        isGetData.value = true
        getOrderList()
    }

    fun loadMore() {
        // Moves the page forward before asking, e.g. from page 2 to 3; if page 3 fails or is
        // empty, the listener moves it back to 2.
        pageNo.value = pageNo.value!! + 1
        isRefresh.value = false
        isGetData.value = false
        getOrderList()
    }

    /**
     * Same as getData but without the loading text.
     */
    fun refresh() {
        pageNo.value = 1
        isRefresh.value = true
        isGetData.value = false
        getOrderList()
    }

    /**
     * A position outside 0 to 4 keeps the previous status. getData then resets the page and flags
     * again and shows the loading text.
     */
    fun tabSelected(position: Int) {
        isRefresh.value = true
        pageNo.value = 1
        when (position) {
            0 -> {
                orderStatus.value = Status.TypeAll
            }
            1 -> {
                orderStatus.value = Status.TypeWaitBuy
            }
            2 -> {
                orderStatus.value = Status.TypeWaitDelivery
            }
            3 -> {
                orderStatus.value = Status.TypeWaitReceipt
            }
            4 -> {
                orderStatus.value = Status.TypeSuccess
            }
        }
        getData()
    }

    /**
     * The adapter's cancel callback only publishes the id through showConfirm. The cancel request
     * is sent only when this method is called.
     */
    fun cancelOrder(id: String) {
        loading.value = this.getContextString(R.string.order_item_cancelOrder)
        api.orderCancel(body = WebAPI.CancelBody(tradeID = id)).enqueue(this)
    }

    /**
     * Exports the whole current dataList, meaning every page loaded so far under the current
     * filter.
     */
    fun createExcel(name: String) {
        loading.value = this.getContextString(R.string.excel_list_creating_excel)
        var fileName: String = shp.get("shp_key_phone", "").toString()
        val currentTime = System.currentTimeMillis()
        fileName += "_$currentTime"
        fileName += "_$name"
        val mExcel = CreateExcel(dataList, object : CreateExcel.CreateExcelListener {
            override fun onFinish(excelPath: String) {
                share.value = excelPath
                loading.value = ""
            }
        })
        mExcel.execute(fileName)
    }

    /**
     * Built when the view model is constructed, holding the same dataList instance that the
     * listener fills.
     */
    val adapter: OrderListAdapter = OrderListAdapter(
        context,
        dataList, object : OrderListAdapter.OnOrderListClickListener {
            override fun open(id: String) {
                orderDetailID.value = id
            }

            override fun pay(id: String) {
                loading.value = this@OrderManagementViewModel.getContextString(R.string.order_settlement_get_pay_data)
                // The row id must be numeric, because toLong throws NumberFormatException
                // otherwise.
                api.orderList(body = WebAPI.PreOrderListBody(id.toLong())).enqueue(this@OrderManagementViewModel)
            }

            override fun cancel(id: String) {
                showConfirm.value = id
            }

        })

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                if (methodName.endsWith("trade/order/list")) {
                    loading.value = ""
                    // Set on every list reply, whether it succeeded or failed.
                    isFinish.value = true
                    if (isSuccess) {
                        val type = object : TypeToken<List<OrderDetailBean>>() {}.type
                        val dataArray: List<OrderDetailBean> = gson.fromJson(data, type)
                        // Clearing happens before the empty check, so a refresh that returns
                        // nothing empties the list and shows the no-data view.
                        if (isRefresh.value!!) dataList.clear()
                        if (dataArray.isEmpty()) {
                            pageNo.value = pageNo.value!! - 1
                            showColorToastShort(getContextString(R.string.category_no_data))
                        } else {
                            dataList.addAll(dataArray)
                        }
                        adapter.notifyDataSetChanged()
                        // pageNo steps back above whenever a page comes back empty, so the next
                        // loadMore asks for it again. Refreshing page 1 with no orders leaves pageNo
                        // at 0, so the next loadMore requests page 1 again.
                        if (dataList.size == 0) {
                            showNoData.value = View.VISIBLE
                        } else {
                            showNoData.value = View.GONE
                        }
                    } else {
                        // Only a failed loadMore steps the page back. A failed refresh keeps page
                        // 1 and leaves the old list as shown.
                        if (!isRefresh.value!!) pageNo.value = pageNo.value!! - 1
                        this@OrderManagementViewModel.tips.value = msg
                    }

                } else if (methodName.endsWith("trade/order/cancel")) {
                    loading.value = ""
                    if (isSuccess) {
                        // Signals success only; the list is not reloaded here.
                        isSetSuccess.value = true
                        showColorToastShort(msg)
                    } else {
                        this@OrderManagementViewModel.tips.value = msg
                    }
                } else if (methodName.endsWith("trade/preOrder/list")) {
                    loading.value = ""
                    if (isSuccess) {
                        Logger.json(data)
                        val result: List<PreOrderBean> = gson.fromJson(data,
                            object : TypeToken<List<PreOrderBean>>() {}.type)
                        // An empty reply leaves the earlier fee, id and URL unchanged, and loading
                        // has already been cleared above.
                        if (result.isEmpty()) return
                        // Only the first pre-order in the reply supplies actualTotalFee, id and
                        // detailUrl.
                        actualTotalFee.value = result[0].actualTotalFee
                        id.value = result[0].id
                        detailUrl.value = result[0].detailUrl

                        Log.e("Pan", "detailUrl=${result[0].detailUrl}")
                        Log.e("Pan", "actualTotalFee=${result[0].actualTotalFee}")
                    } else {
                        this@OrderManagementViewModel.tips.value = msg
                    }
                }
            }

        }
    }

    /**
     * Status values sent as the list filter. tabSelected maps only five of them to tabs.
     */
    object Status {
        const val TypeAll = ""
        const val TypeWaitBuy = "waitbuyerpay"
        const val TypeWaitDelivery = "waitsellersend"
        const val TypeWaitReceipt = "waitbuyerreceive"
        const val TypeWaitLogistics = "waitlogisticstakein"
        const val TypeSuccess = "success"
        const val TypeWaitSigned = "waitbuyersign"
        const val TypeWaitSignedIn = "signinsuccess"
        const val TypeCancel = "cancel"
        const val TypeReceived = "confirm_goods"
    }

}
