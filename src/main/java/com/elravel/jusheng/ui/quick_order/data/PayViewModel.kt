/*
 * Polls a pre-order until it is paid, then polls the business order it produced until payment is
 * confirmed, and separately loads the company name. tradePreOrder repeats every 2 seconds while
 * the status is 0 or the request fails. Status 1 stores bizOrderId and starts tradeSuccessCheck,
 * which repeats until the reply reads true and then sets payResult. Both loops check checkStop
 * before each request.
 */
package com.elravel.jusheng.ui.quick_order.data

import android.app.Application
import android.os.Handler
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.home.data.bean.AccountBean
import com.elravel.jusheng.ui.quick_order.data.bean.PrePayCheckBean

class PayViewModel(application: Application) : BaseViewModel(application) {

    var bizOrderId = MutableLiveData("")
    /**
     * Setting this to true ends both polling loops at their next attempt; a retry already posted
     * still runs but sends nothing.
     */
    var checkStop = false
    var orderId: Long = 0
    var shop = MutableLiveData("")
    var payResult= MutableLiveData(false)
    /**
     * Post-decrement lets retries happen at 3, 2 and 1, so a failed account load is re-sent up to
     * three times.
     */
    private var accountRetries = 3

    override fun setHttpListener() = object : HttpListener {
        override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
            when {
                methodName.endsWith("trade/preOrder/list") -> {
                    // 查询预下单状态
                    if (isSuccess) {
                        val payChecks: ArrayList<PrePayCheckBean> = gson.fromJson(data, object : TypeToken<List<PrePayCheckBean?>?>() {}.type)
                        // Statuses other than 0 and 1 end polling without changing any state.
                        when(payChecks[0].status) {
                            0 ->  Handler().postDelayed({ tradePreOrder(orderId) }, 2_000)
                            1 ->  {
                                bizOrderId.value = payChecks[0].bizOrderId
                                tradeSuccessCheck(bizOrderId.value.toString())
                            }
                        }
                    } else
                        Handler().postDelayed({ tradePreOrder(orderId) }, 2_000)
                }
                methodName.endsWith("trade/preOrder/paySuccessMsg") -> {
                    // 查询业务订单状态
                    if (isSuccess) {
                        // Only "true" in any letter case counts as paid; any other text is polled
                        // again after 2000 ms.
                        val status: Boolean = data.toBoolean()
                        if (status) payResult.value = status
                        else Handler().postDelayed({ tradeSuccessCheck(bizOrderId.value.toString()) }, 2_000)
                    } else Handler().postDelayed({ tradeSuccessCheck(bizOrderId.value.toString()) }, 2_000)
                }
                methodName.endsWith("account") ->{
                    if (isSuccess) shop.value = String.format(getContextString(R.string.mine_company), gson.fromJson(data, AccountBean::class.java).companyName)
                    else if (accountRetries-- > 0) getAccountData()
                }
            }
        }
    }

    fun getAccountData() = api.getAccount(body = WebAPI.NullBody()).enqueue(this)

    fun tradePreOrder(orderId: Long) {
        // The id is kept so the delayed retries can re-query the same pre-order.
        this.orderId = orderId
        if (!checkStop) api.orderList(body = WebAPI.PreOrderListBody(orderId)).enqueue(this)
    }

    fun tradeSuccessCheck(orderId: String) {
        Log.d("mao", "orderId:$orderId")
        // bizOrderId arrives as a string and is converted back to Long for the request body.
        if (!checkStop) api.paySuccessCheck(body = WebAPI.PaySuccessCheckBody(orderId.toLong())).enqueue(this)
    }

}
