/*
 * Loads one order's detail, ships it by self delivery and exports it to a spreadsheet, reporting
 * each outcome through LiveData that the screen observes. getOrderDetail and selfDeliveryOrder
 * queue requests with this view model as the callback. Replies return through the listener from
 * setHttpListener, which tells them apart by the end of the request method name. The detail reply
 * is kept as raw JSON in orderDetail, and createExcel parses that stored text again, so it needs a
 * successful getOrderDetail first. loading is set before each request or export and cleared when
 * its reply or result arrives.
 */
package com.elravel.jusheng.ui.order_management.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.order_management.data.bean.OrderDetailBean
import com.elravel.jusheng.ui.order_management.data.bean.SelfDeliveryBean
import com.elravel.jusheng.utils.CreateExcel

class OrderDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the raw JSON text of the last successful detail reply, not a parsed bean.
     */
    val orderDetail = MutableLiveData<String>("")
    var share = MutableLiveData("")
    /**
     * Turns true only when the delivery reply parses to a non-empty logisticsId.
     */
    var deliverySuccess = MutableLiveData(false)

    fun getOrderDetail(id: String) {
        loading.value = this.getContextString(R.string.merchandise_management_loading)
        api.getOrderDetail(body = WebAPI.OrderDetailBody(orderId = id)).enqueue(this)
    }

    fun selfDeliveryOrder(detail: OrderDetailBean) {
        // Collects the subItemID of every non-null product item; null items are skipped.
        val entries: MutableList<WebAPI.SendGoodEntries> = mutableListOf()
        detail.productItems.apply {
            this.forEach {
                it?.let {
                    entries.add(WebAPI.SendGoodEntries(it.subItemID))
                }
            }
        }

        val orderID = detail.baseInfo.idOfStr
        val sendGoods: MutableList<WebAPI.SendGoodsItem> = mutableListOf()
        // The whole order goes out as a single SendGoodsItem, so all collected items ship together
        // under one order id.
        sendGoods.add(WebAPI.SendGoodsItem(entries, orderID))

        loading.value = this.getContextString(R.string.in_send_progress)
        api.selfDeliveryOrder(body = WebAPI.SelfDeliveryBody(sendGoods)).enqueue(this)
    }

    fun createExcel(name: String) {
        loading.value = this.getContextString(R.string.excel_list_creating_excel)
        // The name is the stored phone value, current millis and name joined by underscores, e.g.
        // phone 555, time 1000, name "A" gives "555_1000_A".
        var fileName: String = shp.get("shp_key_phone", "").toString()
        val currentTime = System.currentTimeMillis()
        fileName += "_$currentTime"
        fileName += "_$name"
        val orders: MutableList<OrderDetailBean> = mutableListOf()
        // Wraps the single parsed order in a list because CreateExcel takes a list of orders.
        val bean = gson.fromJson(orderDetail.value, OrderDetailBean::class.java)
        orders.add(bean)
        val mExcel = CreateExcel(orders, object : CreateExcel.CreateExcelListener {
            override fun onFinish(excelPath: String) {
                share.value = excelPath
                loading.value=""
            }

        })
        mExcel.execute(fileName)
    }


    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                // Both replies share one listener, so the method-name suffix decides which branch
                // handles them.
                if (methodName.endsWith("trade/order/view")) {
                    loading.value = ""
                    if (isSuccess) {
                        orderDetail.value = data
                    } else {
                        this@OrderDetailViewModel.tips.value = msg
                    }
                } else if (methodName.endsWith("logistics/opDeliverySendOrder")) {
                    loading.value = ""
                    if (isSuccess) {
                        val bean = gson.fromJson(data, SelfDeliveryBean::class.java)
                        // A success status alone is not enough: an empty logisticsId is reported
                        // as failure with the server message appended.
                        if (bean.logisticsId.isNotEmpty()) {
                            showColorToastShort(R.string.self_delivery_success)
                            deliverySuccess.value = true
                        } else {
                            showColorToastShort(getContextString(R.string.self_delivery_fail) + ":" + msg)
                        }
                    } else {
                        showColorToastShort(getContextString(R.string.self_delivery_fail) + ":" + msg)
                    }

                }
            }

        }
    }

}
