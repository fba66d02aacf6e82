/*
 * Backs a merchandise list screen that pages product records from the server, filtered by status,
 * keyword and group, and lets the user select items to expire or republish them. The tab choice
 * sets the status filter and the adapter's type. Then getData, refreshData or loadMoreData set the
 * page number and flags before getProduct sends the request. Replies go through the listener from
 * setHttpListener, matched by method-name suffix. A list reply replaces or extends dataList, which
 * the adapter was built around, and an expire or republish reply raises isSetSuccess.
 */
package com.elravel.jusheng.ui.merchandise_management.data

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.app.Constant
import com.google.gson.reflect.TypeToken
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.merchandise_management.dapter.CategoryAdapter
import com.elravel.jusheng.ui.merchandise_management.data.bean.CommodityBean
import com.elravel.jusheng.utils.Extend

class MerchandiseManagementViewModel(application: Application) : BaseViewModel(application) {
    val typePublished = "published"
    val typeExpired = "expired"
    /**
     * The action button label follows the tab: remove on the published tab, add on the expired
     * tab.
     */
    val btName = MutableLiveData(getContextString(R.string.merchandise_management_bt_remove))
    val showNoData = MutableLiveData(View.GONE)
    val isShowClear = MutableLiveData(View.GONE)

    /**
     * isRefresh decides whether the next list reply clears dataList before adding to it.
     */
    var isRefresh = MutableLiveData(true)
    /**
     * Only getData sets this true, so refresh and load-more run without the loading message.
     */
    private val isGetData = MutableLiveData(true)
    val isFinish = MutableLiveData(false)
    /**
     * The adapter below is built around this list, so replies change it in place with clear and
     * addAll.
     */
    var dataList = mutableListOf<CommodityBean>()
    val isSetSuccess = MutableLiveData(false)
    val select = MutableLiveData(
        String.format(
            Extend.getContextString(context, R.string.merchandise_management_selected),
            0
        )
    )

    val selectAll = MutableLiveData(false)

    /**
     * Switching tabs resets the selection count and the select-all flag, swaps the single status
     * filter and reloads from page 1. Position 0 means published with adapter type 1, and any
     * other position means expired with type 2.
     */
    fun tebSelected(position: Int) {
        statusList.clear()
        selectAll.value = false
        select.value = String.format(
            Extend.getContextString(context, R.string.merchandise_management_selected),
            0
        )
        if (position == 0) {
            categoryAdapter.type = 1
            statusList.add(typePublished)
            btName.value = getContextString(R.string.merchandise_management_bt_remove)
        } else {
            categoryAdapter.type = 2
            statusList.add(typeExpired)
            btName.value = getContextString(R.string.merchandise_management_bt_add)
        }
        getData()
    }

    /**
     * Marks or unmarks every loaded item and sets the count to the list size or 0, so checking
     * with 12 items loaded shows 12.
     */
    fun selectAll(checked: Boolean) {
        if (checked) {
            dataList.forEach {
                it.select = true
            }
        } else {
            dataList.forEach {
                it.select = false
            }
        }
        select.value = String.format(
            Extend.getContextString(context, R.string.merchandise_management_selected),
            if (checked) dataList.size else 0
        )
        categoryAdapter.notifyDataSetChanged()
    }

    val categoryAdapter = CategoryAdapter(
        application,
        dataList,
        object : CategoryAdapter.OnAdapterListener {
            // Select-all turns on only when the checked count equals the loaded count, for example
            // 10 of 10.
            override fun select(num: Int) {
                select.value =
                    String.format(
                        Extend.getContextString(context, R.string.merchandise_management_selected),
                        num
                    )
                selectAll.value = num == dataList.size
            }

            // The web type is set before the URL, which is built from the item id.
            override fun itemClick(id: String) {
                webType.value = Constant.WEB_TYPE_ORDINARY
                goWeb.value = String.format(getContextString(R.string.category_web_url), id)
            }
        }
    )
    val pageNo = MutableLiveData(1) //  页码, 从1开始
    val pageSize = MutableLiveData(10) //  每次获取的数量
    val subjectKey = MutableLiveData("") //  搜索关键字
    /**
     * Sent as text, so the default 0L goes out as "0".
     */
    val groupIds = MutableLiveData(0L)
    val statusList = mutableListOf(typePublished) //  status: published, expired

    /**
     * Clears isFinish before each request; the list reply sets it back to true whether or not the
     * call succeeded.
     */
    private fun getProduct() {
        isFinish.value = false
        if (isGetData.value!!) {
            loading.value = getContextString(R.string.merchandise_management_loading)
        }
        // Page number, size and keyword are read with !!, so they must never be set to null.
        api.product(
            body = WebAPI.ProductBody(
                pageNo.value!!,
                pageSize.value!!,
                subjectKey.value!!,
                groupIds.value.toString(),
                statusList
            )
        ).enqueue(this)
    }

    /**
     * Full reload from page 1 with the loading message shown.
     */
    fun getData() {
        pageNo.value = 1
        isRefresh.value = true
        isGetData.value = true
        getProduct()
    }

    /**
     * Same reload as getData, but without the loading message.
     */
    fun refreshData() {
        pageNo.value = 1
        isRefresh.value = true
        isGetData.value = false
        getProduct()
    }

    /**
     * Asks for the next page and appends it; the list reply steps pageNo back if that page is
     * empty.
     */
    fun loadMoreData() {
        pageNo.value = pageNo.value!! + 1
        isRefresh.value = false
        isGetData.value = false
        getProduct()
    }


    /**
     * add and remove both send the id list, and their replies share one branch of the listener.
     */
    fun add(list: List<String>) {
        loading.value = getContextString(R.string.category_add)
        api.republish(body = WebAPI.SetDataBody(list)).enqueue(this)
    }

    fun remove(list: List<String>) {
        loading.value = getContextString(R.string.category_remove)
        api.expire(body = WebAPI.SetDataBody(list)).enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(
                methodName: String,
                isSuccess: Boolean,
                data: String,
                msg: String
            ) {
                when {
                    methodName.endsWith("product/list") -> {
                        loading.value = ""
                        isFinish.value = true
                        if (isSuccess) {
                            val listData = gson.fromJson<List<CommodityBean>>(
                                data,
                                object : TypeToken<List<CommodityBean>>() {}.type
                            )
                            // Only a refresh replaces the list, and its fresh items start unselected;
                            // load-more appends to it.
                            if (isRefresh.value!!) {
                                dataList.clear()
                                select.value = String.format(Extend.getContextString(context, R.string.merchandise_management_selected), 0)
                            }
                            if (listData.isEmpty()) {
                                // An empty page undoes the increment so the next load-more asks
                                // for the same page again: if page 3 comes back empty, pageNo
                                // returns to 2 and the next call requests 3.
                                pageNo.value = pageNo.value!! - 1
                                showColorToastShort(getContextString(R.string.category_no_data))
                            } else {
                                dataList.addAll(listData)
                            }
                            // The no-data view shows only when nothing is loaded at all, so an
                            // empty load-more keeps the earlier items visible.
                            if (dataList.size == 0) {
                                showNoData.value = View.VISIBLE
                                selectAll.value = false
                            } else {
                                // This loop can only clear selectAll, which happens as soon as any
                                // loaded item is unselected.
                                dataList.forEach {
                                    if (!it.select) selectAll.value = false
                                }
                                showNoData.value = View.GONE
                            }
                            categoryAdapter.notifyDataSetChanged()
                        } else {
                            tips.value = msg
                        }
                    }
                    methodName.endsWith("product/expire") || methodName.endsWith("product/republish") -> {//下架、上架
                        loading.value = ""
                        if (isSuccess) {
                            // A successful expire or republish raises isSetSuccess and toasts the
                            // server's message.
                            isSetSuccess.value = true
                            showColorToastShort(msg)
                        } else {
                            tips.value = msg
                        }
                    }
                }
            }
        }
    }
}
