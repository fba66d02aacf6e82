/*
 * Works out the goods total for the items picked in QuickOrderViewModel.specificationsList, then
 * creates a pre-order and loads its payment data. The init block fixes commodityTotalPrice once.
 * submit turns the same entries into create items priced in cents and sends the create request.
 * When that succeeds, the listener uses the returned id to request the pre-order list, and the
 * first entry fills actualTotalFee, id and detailUrl. loading holds progress text across both
 * requests and is cleared when creation fails or the list reply arrives; tips shows server
 * messages.
 */
package com.elravel.jusheng.ui.quick_order.data

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.quick_order.data.bean.PreOrderBean
import kotlin.math.roundToInt

class OrderSettlementViewModel(application: Application) : BaseViewModel(application) {

    val commodityTotalPrice: MutableLiveData<Double>
    val preferential = MutableLiveData(0.00)
    val freight = MutableLiveData(0.00)
    val remake = MutableLiveData("")
    val orderTotalPrice = MutableLiveData(0.00)
    val detailUrl = MutableLiveData("")
    val actualTotalFee = MutableLiveData(0L)
    val id = MutableLiveData(0L)
    val isSelfRaising = MutableLiveData(true)

    /**
     * An entry with a positive orderNumber counts orderNumber × orderPrice; otherwise its
     * specifications are summed. For example, 2 at 12.5 gives 25.0, and an entry with orderNumber
     * 0 and specs 3 × 1.0 and 1 × 4.5 gives 7.5. The total is computed only here, so later list
     * changes don't reach commodityTotalPrice.
     */
    init {
        var total = 0.0
        for (bean in QuickOrderViewModel.specificationsList) {
            if (bean.orderNumber > 0) {
                total += bean.orderNumber * bean.orderPrice
            } else {
                for (d in bean.specificationList) {
                    total += d.price * d.number
                }
            }
        }
        commodityTotalPrice = MutableLiveData(total)
    }

    fun submit() {
        // 判断合计金额
        if (orderTotalPrice.value!! <= 0) {
            showColorToastShort(R.string.order_settlement_submit_total_price_error)
            return
        }
        val list = ArrayList<WebAPI.PreOrderCreateItem>()
        // This uses the same split as the init sum: one item without skuId for a positive
        // orderNumber, otherwise one item per specification with its skuId.
        for (bean in QuickOrderViewModel.specificationsList) {
            if (bean.orderNumber > 0) {
                // Prices are sent in cents, rounded, so 12.5 becomes 1250 and 19.99 becomes 1999.
                val salePrice = (bean.orderPrice * 100).roundToInt()
                list.add(WebAPI.PreOrderCreateItem(salePrice, bean.orderNumber, bean.orderID))
            } else {
                for (d in bean.specificationList) {
                    val salePrice = (d.price * 100).roundToInt()
                    list.add(WebAPI.PreOrderCreateItem(salePrice, d.number, bean.orderID, d.skuId))
                }
            }
        }
        Logger.json(gson.toJson(list))

        loading.value = getContextString(R.string.order_settlement_bt_submit)
        // The body's two amounts are freight and goods total minus preferential, both in cents.
        // For example, (100.0 − 15.5) × 100 gives 8450.
        api.orderCreate(
            body = WebAPI.PreOrderCreateBody(
                list,
                (freight.value!! * 100).roundToInt(),
                ((commodityTotalPrice.value!! - preferential.value!!) * 100).roundToInt(),
                remark = remake.value!!,
                autoDeliver = isSelfRaising.value!!
            )
        ).enqueue(this)
    }

    override fun setHttpListener() = object : HttpListener {
        override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
            when {
                // Replies are routed by the end of the request path.
                methodName.endsWith("trade/preOrder/create") -> {
                    // 预下单申请
                    if (isSuccess) {
                        Logger.json(data)
                        loading.value = getContextString(R.string.order_settlement_get_pay_data)
                        // The reply body is read as the new pre-order id and used to fetch that
                        // order's payment data. loading keeps its new text until that reply
                        // arrives.
                        val orderId = data.toLong()
                        api.orderList(body = WebAPI.PreOrderListBody(orderId)).enqueue(this@OrderSettlementViewModel)
                    } else {
                        loading.value = ""
                        tips.value = msg
                    }
                }
                methodName.endsWith("trade/preOrder/list") -> {
                    // 获取创建完成的支付数据
                    loading.value = ""
                    if (isSuccess) {
                        Logger.json(data)
                        val preOrders: ArrayList<PreOrderBean> = gson.fromJson(data, object : TypeToken<List<PreOrderBean?>?>() {}.type)
                        // Only the first returned pre-order is used.
                        actualTotalFee.value = preOrders[0].actualTotalFee
                        id.value = preOrders[0].id
                        // The chosen delivery mode is saved under this key in shp once payment
                        // data is ready.
                        shp.put("shp_key_Delivery_Method", isSelfRaising.value!!)
                        // detailUrl is set after actualTotalFee and id, so its observers see those
                        // values already updated.
                        detailUrl.value = preOrders[0].detailUrl
                        Log.e("Pan", "detailUrl=" + preOrders[0].detailUrl)
                        Log.e("Pan", "actualTotalFee=" + preOrders[0].actualTotalFee)
                    } else tips.value = msg
                }
            }
        }
    }
}
