/*
 * Loads one product's detail, collects the quantities and prices the user enters, validates them
 * and records the result in the shared QuickOrderViewModel.specificationsList. getData starts the
 * request. The listener from setHttpListener parses the reply into specificationData, copies back
 * any earlier choices for the same product, and raises setData. calculatedAmount keeps the running
 * totals, and add writes one QuickOrderDataBean per product into the shared list, then raises
 * back. Until the reply has been parsed, add and calculatedAmount do nothing.
 */
package com.elravel.jusheng.ui.quick_order.data

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.quick_order.adapter.SelectSpecificationAdapter
import com.elravel.jusheng.ui.quick_order.data.bean.QuickOrderDataBean
import com.elravel.jusheng.ui.quick_order.data.bean.SpecificationData
import com.elravel.jusheng.ui.quick_order.data.bean.SpecificationsBean
import com.elravel.jusheng.utils.TryNumber

class SelectSpecificationsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Stays null until a successful product reply is parsed, and both add and calculatedAmount are
     * no-ops while it is null.
     */
    var specificationData: SpecificationsBean? = null
    /**
     * Supplies the rows that add reads for products with SKUs; if it is null, no SKU is collected
     * and the quantity check sees a total of zero.
     */
    var sAdapter: SelectSpecificationAdapter? = null
    /**
     * Assigned only inside add, so reading it before add has run throws.
     */
    lateinit var orderData: QuickOrderDataBean
    /**
     * Total quantity set by calculatedAmount and formatted by getNumberText.
     */
    val number = MutableLiveData(0)
    val price = MutableLiveData(0.0)
    val back = MutableLiveData(false)
    /**
     * Quantity and price text used only for products without SKUs.
     */
    val orderNumber = MutableLiveData("")
    val orderPrice = MutableLiveData("")
    /**
     * Set to true once a successful product reply has been parsed and earlier choices restored.
     */
    val setData = MutableLiveData(false)
    fun getNumberText(): String {
        return String.format(getContextString(R.string.quick_order_selected),number.value)
    }

    fun getPriceText(): String {
        return String.format(getContextString(R.string.quick_order_total_price),price.value)
    }

    fun getData(id:Long){
        // Cleared again by the listener when any reply whose method name ends in "product"
        // arrives.
        loading.value = getContextString(R.string.merchandise_management_loading)
        api.productDetail(body = WebAPI.ProductDetailBody(id)).enqueue(this)
    }
    fun add(){
        specificationData?.let {
            // The first price range is the fallback price, or 0.0 when there are no ranges.
            val pPrice = if (it.productInfo.saleInfo.priceRanges.isNullOrEmpty()) 0.0 else it.productInfo.saleInfo.priceRanges!![0].price
            Log.e("Spec","头起批价："+pPrice)
            val minNumber = it.productInfo.saleInfo.minOrderQuantity
            Log.e("Spec","起批量："+minNumber)
            val pInventory = it.productInfo.saleInfo.amountOnSale
            Log.e("Spec","头库存："+pPrice)
            // A fresh bean on each call, so entries from an earlier rejected attempt are not
            // carried over.
            orderData = QuickOrderDataBean()
            orderData.orderID = it.productInfo.productID
            if(it.productInfo.skuInfos.isNullOrEmpty()){
                Log.e("Spec","无规格列表检查数据")
                if(orderNumber.value.isNullOrEmpty()){
                    showColorToastShort(getContextString(R.string.select_specifications_number_empty))
                    return
                }
                // Example: with minNumber 10, an entered "5" fails this check and a toast is
                // shown.
                val number = TryNumber.parseInt(orderNumber.value!!)
                if(number<minNumber){
                    showColorToastShort(String.format(getContextString(R.string.select_specifications_insufficient_quantity),minNumber))
                    return
                }
                if(number>pInventory){
                    showColorToastShort(getContextString(R.string.select_specifications_insufficient_inventory1))
                    return
                }
                orderData.orderNumber = number
                var price = TryNumber.parseDouble(orderPrice.value!!)
                // An empty price falls back to the first range price; any result of 0 or below is
                // rejected.
                if(orderPrice.value.isNullOrEmpty()){
                    price = pPrice
                }
                if(price<=0){
                    showColorToastShort(getContextString(R.string.select_specifications_zero_price1))
                    return
                }
                orderData.orderPrice = price
            }else{
                Log.e("Spec","有规格列表检查数据")
                // Rows with an empty or non-positive quantity are skipped. A filled row must not
                // exceed its stock, and an empty amount falls back to the SKU price, then to
                // pPrice.
                var sumNumber = 0
                sAdapter?.let {
                    for(item in it.dataList){
                        val specificationName  = it.getSpecificationName(item.attributes)
                        val number = TryNumber.parseInt(item.number)
                        val price = TryNumber.parseDouble(item.amount)
                        if(!(item.number.isNullOrEmpty()||number<=0)){
                            Log.e("Spec","规格有填")
                            if(number>item.amountOnSale){
                                showColorToastShort(String.format(getContextString(R.string.select_specifications_insufficient_inventory2),specificationName))
                                return
                            }
                            sumNumber+=number
                            if(item.amount.isNullOrEmpty()){
                                orderData.specificationList.add(SpecificationData(item.skuId,if(item.price>0)item.price else pPrice,number))
                            }else{
                                if(price<=0){
                                    showColorToastShort(String.format(getContextString(R.string.select_specifications_zero_price2),specificationName))
                                    return
                                }
                                orderData.specificationList.add(SpecificationData(item.skuId,price,number))
                            }
                        }
                    }
                }
                Log.e("Spec","sumNumber=$sumNumber")
                Log.e("Spec","minNumber=$minNumber")
                // The check applies to the sum across SKUs: 3 and 4 against a minimum of 10 gives
                // 7 and is rejected. Entries already added to orderData are then dropped with it,
                // because it never reaches the shared list.
                if(sumNumber<minNumber){
                    showColorToastShort(String.format(getContextString(R.string.select_specifications_insufficient_quantity),minNumber))
                    return
                }
            }
            // Replace any earlier entry for the same product
            with(QuickOrderViewModel.specificationsList.iterator()){
                while (hasNext()){
                    if(next().orderID==orderData.orderID)remove()
                }
            }
            QuickOrderViewModel.specificationsList.add(orderData)
            Logger.json(gson.toJson(QuickOrderViewModel.specificationsList))
            // Raised only after the entry is stored; every failed check returns earlier.
            back.value = true
        }
    }

    /**
     * Sums quantity times price over skuInfos, using the same fallbacks as add. Example: number
     * "2", empty amount, price 0 and a first range of 5.0 add 2 to the quantity and 10.0 to the
     * total.
     */
    fun calculatedAmount(){
        specificationData?.let {
            var sumNumber = 0
            var sumPrice:Double = 0.0
            it.productInfo.skuInfos?.let { skuInfos ->
                for(item in skuInfos){
                    val number = TryNumber.parseInt(item.number)
                    var price = TryNumber.parseDouble(item.amount)
                    if(!(item.number.isNullOrEmpty()||number<=0)){
                        sumNumber+=number
                        if(item.amount.isNullOrEmpty()){
                            price = if(item.price > 0) item.price else it.productInfo.saleInfo.priceRanges?.firstOrNull()?.let {
                                it.price
                            } ?: 0.0
                        }
                        sumPrice += number*price
                    }
                }
            }
            // A product without skuInfos ends with totals of 0 and 0.0.
            number.value = sumNumber
            price.value = sumPrice

        }

    }

    override fun setHttpListener(): HttpListener {
        return object :HttpListener{
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                // Only replies whose method name ends in "product" are handled, and loading is
                // cleared whether or not they succeed.
                if(methodName.endsWith("product")){
                    loading.value = ""
                    if(isSuccess){
                        specificationData = gson.fromJson(data,SpecificationsBean::class.java)
                        // Restore quantities and prices previously chosen for this product
                        QuickOrderViewModel.specificationsList.let {
                            with(it.iterator()){
                                while (hasNext()){
                                    val item = next()
                                    // Entries are matched to the freshly parsed product by product
                                    // ID.
                                    if(item.orderID==specificationData!!.productInfo.productID){
                                        // A product without SKUs and with a saved quantity above 0
                                        // gets its price and number back. Otherwise saved values
                                        // are copied as strings onto the SKUs with the same skuId.
                                        if(specificationData!!.productInfo.skuInfos.isNullOrEmpty()&&item.orderNumber>0){
                                            specificationData!!.productInfo.price=item.orderPrice
                                            specificationData!!.productInfo.number=item.orderNumber
                                        }else{
                                            item.specificationList.forEach {spec ->
                                                specificationData!!.productInfo.skuInfos?.forEach{newSku ->
                                                    if(spec.skuId==newSku.skuId){
                                                        newSku.amount = spec.price.toString()
                                                        newSku.number = spec.number.toString()
                                                    }
                                                }
                                            }
                                            // Runs once for each matching entry, so the totals
                                            // reflect the restored SKU values.
                                            calculatedAmount()
                                        }
                                    }
                                }
                            }
                        }
                        // Raised after the restore, so observers see the restored quantities and
                        // prices.
                        setData.value = true
                    }else{
                        // The failure message goes to tips, and specificationData keeps its
                        // previous value.
                        tips.value = msg
                    }
                }
            }
        }
    }
}
