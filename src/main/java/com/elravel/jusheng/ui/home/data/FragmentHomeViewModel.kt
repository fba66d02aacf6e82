/*
 * Holds the home screen state: a greeting with today's date, two banner images, four navigation
 * buttons, and today's sales and order totals. getTodayAmount requests the totals. The listener
 * parses a successful reply into sales and orders, or posts the message to tips. salesString
 * formats whatever sales holds at the moment it is read.
 */
package com.elravel.jusheng.ui.home.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.ui.home.data.bean.HomeAmountBean
import com.elravel.jusheng.ui.home.data.bean.HomeButtonBean
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend

import java.text.DecimalFormat

class FragmentHomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * This is formatted once, at construction, so the date shown stays fixed for the life of this
     * view model.
     */
    val todayData: MutableLiveData<String> =
        MutableLiveData<String>(String.format(Extend.getContextString(context, R.string.home_tips_today), AppUtil.getToday()))
    val sales: MutableLiveData<Double> = MutableLiveData<Double>(0.0)
    val orders: MutableLiveData<Int> = MutableLiveData<Int>(0)
    val bannerList = mutableListOf(
        R.mipmap.baner1, R.mipmap.baner2,
    )

    /**
     * This is a plain getter, not LiveData, so it must be read again after sales changes. It needs
     * sales to be non-null. The pattern gives at least one integer digit and exactly two decimals,
     * using DecimalFormat's default half-even rounding: 0.0 gives "0.00" and 1234.5 gives
     * "1234.50".
     */
    val salesString: String
        get() {
            val decimalFormat = DecimalFormat("######0.00")
            return decimalFormat.format(sales.value)
        }

    /**
     * The trailing Int is the Constant.BUTTON_TYPE_* of each button, in list order.
     */
    val homeButtons = mutableListOf(
        HomeButtonBean(getContextString(R.string.home_bt1_title), getContextString(R.string.home_bt1_msg), R.mipmap.ic_home_bt1, Constant.BUTTON_TYPE_MERCHANDISE_MANAGEMENT),
        HomeButtonBean(getContextString(R.string.home_bt2_title), getContextString(R.string.home_bt2_msg), R.mipmap.ic_home_bt2, Constant.BUTTON_TYPE_ORDER_MANAGEMENT),
        HomeButtonBean(getContextString(R.string.home_bt3_title), getContextString(R.string.home_bt3_msg), R.mipmap.ic_home_bt3, Constant.BUTTON_TYPE_CUSTOMER_MANAGEMENT),
        HomeButtonBean(getContextString(R.string.home_bt4_title), getContextString(R.string.home_bt4_msg), R.mipmap.ic_home_bt4, Constant.BUTTON_TYPE_EXCEL_TABLE),
    )

    /**
     * The reply is handled by the branch whose methodName ends with "trade/order/todayAmount". On
     * failure, sales and orders keep their previous values.
     */
    fun getTodayAmount() {
        api.todayAmount().enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                when {
                    methodName.endsWith("trade/order/todayAmount") -> {
                        if (isSuccess) {
                            // totalAmount feeds sales and totalRecord feeds orders.
                            val bean = gson.fromJson(data, HomeAmountBean::class.java)
                            sales.value = bean.totalAmount
                            orders.value = bean.totalRecord
                        } else {
                            tips.value = msg
                        }
                    }
                }
            }
        }
    }

}
