/*
 * Keeps the state of a quick order in two lists held in the companion object. The first is an
 * operation list that the adapter shows, with one row per product. The second is a detail list of
 * orders with their specifications. Adapter clicks only set categoryID or deleteID for observers
 * to react to. deleteItem drops matching entries from both lists, then calls refreshList, which
 * rebuilds the clicked row and recomputes the totals from the detail list.
 */
package com.elravel.jusheng.ui.quick_order.data

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.ui.quick_order.adapter.QuickOrderAdapter
import com.elravel.jusheng.ui.quick_order.data.bean.QuickOrderDataBean
import com.elravel.jusheng.ui.quick_order.data.bean.QuickOrderOperationDataBean
import com.elravel.jusheng.ui.quick_order.data.bean.SpecificationData

class QuickOrderViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both lists sit in the companion object, so every instance of this view model shares the same
     * list objects.
     */
    companion object {
        /**运算的列表*/
        var quickOrderList: MutableList<QuickOrderOperationDataBean> = mutableListOf()

        /**需要加工的详细数据列表*/
        var specificationsList: MutableList<QuickOrderDataBean> = mutableListOf()
    }

    val dataSize: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * 0 means no row is waiting to be rebuilt, and refreshList sets it back to 0 after it rebuilds
     * a row.
     */
    val categoryID: MutableLiveData<Long> = MutableLiveData(0)
    val deleteID: MutableLiveData<Long> = MutableLiveData(0)

    val selected: MutableLiveData<Int> = MutableLiveData(0)
    val totalPrice: MutableLiveData<Double> = MutableLiveData(0.0)

    lateinit var data: QuickOrderDataBean

    /**
     * The adapter is given quickOrderList itself, so any change made here shows up after
     * notifyDataSetChanged.
     */
    val adapter: QuickOrderAdapter =
        QuickOrderAdapter(context, quickOrderList, object : QuickOrderAdapter.OnAdapterListener {
            override fun itemClick(id: Long) {
                categoryID.value = id
            }

            override fun itemDelete(id: Long) {
                deleteID.value = id
            }
        })

    /**删除运算列表的条目*/
    fun deleteItem(id: Long) {
        // Removing through the iterator drops every entry with the id while looping; productID
        // here and orderID below hold the same id.
        val operationIterator = quickOrderList.iterator()
        while (operationIterator.hasNext()) {
            if (operationIterator.next().productID == id) {
                operationIterator.remove()
            }
        }
        val iterator = specificationsList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().orderID == id) {
                iterator.remove()
            }
        }
        refreshList()
    }

    /**刷新列表*/
    fun refreshList() {
        // Takes the first detail bean whose orderID equals categoryID; if none matches, data keeps
        // its earlier value.
        for (bean in specificationsList) {
            if (bean.orderID == categoryID.value) {
                data = bean
                break
            }
        }
        //比较ID相同的把规格叠起来
        quickOrderList.forEach {
            if (it.productID == categoryID.value) {
                it.number = 0
                it.totalPrice = 0.0
                // With specifications of 2 at 3.0 and 1 at 5.0, the row gets number 3 and
                // totalPrice 11.0.
                if (data.specificationList.isNotEmpty()) {
                    data.specificationList.forEach { spe ->
                        it.number += spe.number
                        it.totalPrice += spe.number * spe.price
                    }
                } else {
                    it.number = data.orderNumber
                    it.totalPrice = data.orderNumber * data.orderPrice
                }
                // Once this is set, later rows are compared with 0 instead of the clicked id.
                categoryID.value = 0
            }
        }
        calculatedQuantityAmount()
        adapter.notifyDataSetChanged()
    }

    /**计算数量金额*/
    fun calculatedQuantityAmount() {
        // The totals are summed again from zero over the whole detail list on every call.
        totalPrice.value = 0.0
        selected.value = 0
        specificationsList.forEach {
            if (it.specificationList.isNotEmpty()) {
                it.specificationList.forEach { spe ->
                    selected.value = selected.value!! + spe.number
                    totalPrice.value = totalPrice.value!!.plus(spe.number * spe.price)
                }
            } else {
                selected.value = selected.value!! + it.orderNumber
                totalPrice.value = totalPrice.value!!.plus(it.orderPrice * it.orderNumber)
            }
        }
        // This counts detail beans, not units.
        dataSize.value = specificationsList.size
    }

    /**已选数量的文本*/
    fun getSelectedText(): String {
        // The selected count fills the placeholder in the string resource.
        return String.format(getContextString(R.string.quick_order_selected), selected.value)
    }

    /**总计金额的文本*/
    fun getTotalPriceText(): String {
        return String.format(getContextString(R.string.quick_order_total_price), totalPrice.value)
    }

    /**
     * No result from any request is handled.
     */
    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(
                methodName: String,
                isSuccess: Boolean,
                data: String,
                msg: String
            ) {
            }
        }
    }
}
