/*
 * Loads the product category list for a picker and tracks which category is chosen. getProductType
 * sends the request, and the listener rebuilds dataList with a fixed first entry ahead of the
 * loaded categories. That first entry starts selected, but when productID is not 0 it is
 * unselected and the category whose id matches productID is marked instead. Clicking an item
 * stores its id in productID and raises isBack.
 */
package com.elravel.jusheng.ui.merchandise_management.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.merchandise_management.dapter.ProductTypeAdapter
import com.elravel.jusheng.ui.merchandise_management.data.bean.ProductTypeBean

class ProductTypeListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The adapter shares this list, so each reply refills it in place.
     */
    val dataList = mutableListOf<ProductTypeBean>()
    val isBack = MutableLiveData(false)
    val adapter = ProductTypeAdapter(dataList, object : ProductTypeAdapter.OnProductTypeListener {
        override fun click(id: Long) {
            productID.value = id
            isBack.value = true
        }
    })
    /**
     * 0 leaves the fixed first entry selected, and any other value is matched against the loaded
     * category ids.
     */
    val productID = MutableLiveData(0L)
    fun getProductType() {
        loading.value = getContextString(R.string.product_type_get_data)
        api.productType(body = WebAPI.NullBody()).enqueue(this)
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
                    methodName.endsWith("productUserCategory/list") -> {
                        loading.value = ""
                        // The list is rebuilt from scratch on each reply, so repeated loads don't
                        // duplicate entries, and on failure only the fixed first entry remains.
                        dataList.clear()
                        dataList.add(ProductTypeBean(true, 0, "全部"))
                        if (isSuccess) {
                            val productTypes = gson.fromJson<List<ProductTypeBean>>(
                                data,
                                object : TypeToken<List<ProductTypeBean>>() {}.type
                            )
                            // With productID at 5, the first entry is unselected and the category
                            // with id 5 is selected; if no id matches, nothing stays selected.
                            if (productID.value != 0L) {
                                dataList[0].select = false
                                productTypes.forEach {
                                    if (it.id == productID.value) it.select = true
                                }
                            }
                            dataList.addAll(productTypes)
                            Logger.json(data)
                        } else {
                            tips.value = msg
                        }
                        // The adapter is refreshed after success and failure alike.
                        adapter.notifyDataSetChanged()

                    }


                }
            }
        }
    }
}
