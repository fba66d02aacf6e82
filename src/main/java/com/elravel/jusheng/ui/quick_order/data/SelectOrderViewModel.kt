/*
 * Runs a paged product picker for quick ordering. getData, refreshData and loadMoreData set the
 * page number and the refresh flags, then getProduct posts a product/list request whose reply
 * arrives in the HttpListener. A successful reply replaces or extends dataList, which
 * CategoryAdapter2 shares by reference, and refreshList folds the shared
 * QuickOrderViewModel.specificationsList into each product's totals and into the number and price
 * LiveData. complete and every refresh reply call keepSelected, which rewrites the shared
 * quickOrderList rows for the loaded products from those totals.
 */
package com.elravel.jusheng.ui.quick_order.data

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.merchandise_management.data.bean.CommodityBean
import com.elravel.jusheng.ui.quick_order.adapter.CategoryAdapter2
import com.elravel.jusheng.ui.quick_order.data.bean.QuickOrderOperationDataBean

class SelectOrderViewModel(application: Application) : BaseViewModel(application) {
    // 是否显示清空
    val isShowClear = MutableLiveData(View.GONE)

    // 是否结束操作
    val isFinish = MutableLiveData(false)

    // 是否刷新
    var isRefresh = MutableLiveData(true)

    // 获取数据
    private val isGetData = MutableLiveData(true)

    // 所有菜品数据
    var dataList: MutableList<CommodityBean> = ArrayList<CommodityBean>()

    // 分页参数列表
    val pageNo = MutableLiveData(1)
    val pageSize = MutableLiveData(10)
    val subjectKey = MutableLiveData("") // 搜索关键字
    /**
     * Sent to the request as its string form, so the default 0 goes out as "0".
     */
    val groupIds = MutableLiveData<Long>(0) // 商品分类id
    val typePublished = "published" // 已发布
    val statusList = mutableListOf(typePublished) // 状态列表

    // 选中的选项id
    val selectSpecificationID = MutableLiveData<Long>(0)

    /**
     * The adapter is given dataList itself, so the clear and addAll calls below change what it
     * shows, and each change needs notifyDataSetChanged; assigning a new list to dataList would
     * leave the adapter on the old one.
     */
    val categoryAdapter = CategoryAdapter2(application, dataList, object : CategoryAdapter2.OnAdapterListener{
        override fun itemClick(id: Long) {
            selectSpecificationID.value = id
        }
    })

    // 是否显示无数据
    val showNoData = MutableLiveData(View.GONE)

    // 数量
    val number = MutableLiveData(0)
    // 价格
    val price = MutableLiveData(0.00)
    // 是否完成
    val isComplete = MutableLiveData(false)

    // 获取数量文本
    fun getNumberText(): String{
        // The selected-count string is filled with number.value, which refreshList keeps up to
        // date.
        return String.format(getContextString(R.string.quick_order_selected), number.value)
    }

    // 获取价格文本
    fun getPriceText(): String{
        return String.format(getContextString(R.string.quick_order_total_price), price.value)
    }

    // 获取商品列表
    private fun getProduct() {
        isFinish.value = false
        // Only getData sets isGetData to true, so refreshData and loadMoreData send the request
        // without setting a loading message.
        if (isGetData.value!!) {
            loading.value = getContextString(R.string.merchandise_management_loading)
        }
        // 第一个参数使用默认值
        api.product(body = WebAPI.ProductBody(
                pageNo.value!!,
                pageSize.value!!,
                subjectKey.value!!,
                groupIds.value.toString(),
                statusList
            )
        ).enqueue(this)
    }

    // 获取数据
    fun getData() {
        pageNo.value = 1
        isRefresh.value = true
        isGetData.value = true
        getProduct()
    }

    // 刷新数据
    fun refreshData() {
        pageNo.value = 1
        isRefresh.value = true
        isGetData.value = false
        getProduct()
    }

    // 加载更多数据
    fun loadMoreData() {
        // The page number goes up before the request; if that page comes back empty the listener
        // takes it back down, e.g. an empty page 3 leaves pageNo at 2, so the next load-more asks
        // for page 3 again.
        pageNo.value = pageNo.value!! + 1
        isRefresh.value = false
        isGetData.value = false
        getProduct()
    }

    // 刷新菜单
    fun refreshList(){
        // Totals are recomputed only for products that have an entry in specificationsList; a
        // product with no entry keeps its earlier totals, and they still count toward the sums
        // here.
        var result = 0.00
        var number = 0

        dataList.forEach { data ->
            QuickOrderViewModel.specificationsList.forEach { selectData ->
                if (data.productID == selectData.orderID){  // 是同一个商品
                    data.specificationTotalNumber = 0   // 先清空 使用默认值
                    data.specificationTotalPrice = 0.00

                    // With specifications each one adds number and price times number, e.g. 2 at
                    // 5.0 plus 1 at 3.0 gives 3 items and 13.0.
                    if (selectData.specificationList.isNotEmpty()){ // 有选项的情况
                        // 定义规格的总数和总价格
                        selectData.specificationList.forEach{ specificationData ->
                            data.specificationTotalNumber += specificationData.number
                            data.specificationTotalPrice += specificationData.price * specificationData.number
                        }
                    }else{  // 默认值
                        // Without specifications the order's own values apply, e.g. orderNumber 4
                        // at orderPrice 2.5 gives 4 items and 10.0.
                        data.specificationTotalNumber = selectData.orderNumber
                        data.specificationTotalPrice = selectData.orderPrice * selectData.orderNumber
                    }
                }
            }

            result += data.specificationTotalPrice
            number += data.specificationTotalNumber
        }

        this.price.value = result
        this.number.value = number

        categoryAdapter.notifyDataSetChanged()
    }


    // 完成(check - 为 true 时未选择任何商品不能完成)
    fun complete(check: Boolean){
        // With check false the picker completes even when nothing is selected.
        if (number.value != 0 || !check){ // 不是 0 直接完成
            keepSelected()
            isComplete.value = true
        }else {
            showColorToastShort(R.string.select_order_cant_complete)
        }
    }

    // 把已加载商品中选中的写入快速下单列表
    private fun keepSelected(){
        // 遍历一下现在的列表 把原有的数据清空
        dataList.forEach{ data ->
            val iterator =  QuickOrderViewModel.quickOrderList.iterator()
            // Removing through the iterator allows deletion while walking quickOrderList, and
            // every row with this productID is dropped, duplicates included.
            while (iterator.hasNext()){
                if (iterator.next().productID == data.productID){
                    iterator.remove()
                }
            }
        }


        // 遍历 dataList 取出已选择的商品
        dataList.forEach{ data ->
            if (data.specificationTotalNumber > 0){
                // (id, imgURL, subject, orderNumber, Price)
                val quickOrderOperationDataBean = QuickOrderOperationDataBean(
                    data.productID, data.image.images?.get(0) ?: "", data.subject,
                    data.specificationTotalNumber, data.specificationTotalPrice
                )
                // Products whose total is now zero were removed above and are not added back, so
                // clearing a selection also drops its row; a product without images is stored with
                // an empty image string.
                QuickOrderViewModel.quickOrderList.add(quickOrderOperationDataBean)
            }
        }
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(
                methodName: String,
                isSuccess: Boolean,
                data: String,
                msg: String
            ) {
                // The reply is matched only by the suffix of the method name; any other reply is
                // ignored here.
                if (methodName.endsWith("product/list")) { // 商品信息
                    loading.value = ""
                    isFinish.value = true

                    if (isSuccess) {
                        val messageType = object : TypeToken<List<CommodityBean?>?>() {}.type

                        val list: MutableList<CommodityBean> =
                            gson.fromJson(data, messageType)
                        if (isRefresh.value!!) {
                            // Picks on the page being replaced keep their rows in the quick-order list.
                            keepSelected()
                            dataList.clear()
                        }

                        // An empty page leaves dataList as it was, or empty after a refresh, and
                        // only shows a toast.
                        if (list.isEmpty()) {
                            pageNo.value = pageNo.value!! - 1
                            showColorToastShort(getContextString(R.string.category_no_data))
                        } else {
                            dataList.addAll(list)
                        }

                        if (dataList.size == 0) {
                            showNoData.value = View.VISIBLE
                        } else {
                            // refreshList already calls notifyDataSetChanged, so the adapter is
                            // notified twice on this path.
                            refreshList()
                            showNoData.value = View.GONE
                        }
                        categoryAdapter.notifyDataSetChanged()
                    } else {
                        // On failure dataList and pageNo are left unchanged, so a failed load-more
                        // keeps the page number it had already increased.
                        tips.value = msg
                    }
                }
            }
        }
    }
}
