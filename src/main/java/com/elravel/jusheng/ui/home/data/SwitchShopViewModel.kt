/*
 * Loads a shop list and changes the selected shop through two requests. The listener sorts their
 * replies by methodName suffix. shopid starts from the value stored under "shp_key_shop_id". Only
 * the update request sets and clears loading. A successful update posts the server message to
 * operationCompleted.
 */
package com.elravel.jusheng.ui.home.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI

class SwitchShopViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the raw reply data as a string, and is set to "" when the request fails.
     */
    val shopList: MutableLiveData<String> = MutableLiveData("")
    /**
     * The stored id is read once, at construction. Neither reply changes it.
     */
    val shopid: MutableLiveData<String> = MutableLiveData(shp["shp_key_shop_id", ""].toString())
    val operationCompleted: MutableLiveData<String> = MutableLiveData("")

    /**
     * Sets no loading text, so its reply branch leaves loading unchanged.
     */
    fun loadShopList() {
        api.getShopListData().enqueue(this)
    }

    fun upDataShop(id: String) {
        loading.value = getContextString(R.string.switch_shop_up_data_shop)
        // This does not update shopid or shp itself.
        api.updateMemberId(body = WebAPI.UpDateMemberID(id)).enqueue(this)

    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                when {
                    methodName.endsWith("/authorize/list") -> {
                        if (isSuccess) {
                            shopList.value = data
                        } else {
                            shopList.value = ""
                        }
                    }

                    methodName.endsWith("/authorize/updateMemberId") -> {
                        loading.value = ""
                        if (isSuccess) {
                            operationCompleted.value = msg
                        } else {
                            tips.value = msg
                        }
                    }
                }
            }
        }
    }

}
