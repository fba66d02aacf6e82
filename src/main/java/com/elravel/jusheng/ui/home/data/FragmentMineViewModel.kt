/*
 * Shows the account phone number from shp, the app version, and a company line filled in from an
 * account request. On success, getAccountData's reply stores memberId under "shp_key_shop_id" and
 * formats companyName into shop. On failure, the listener clears that key and calls getAccountData
 * again while the retry counter allows it.
 */
package com.elravel.jusheng.ui.home.data

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.ui.home.data.bean.AccountBean
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend

class FragmentMineViewModel(application: Application) : BaseViewModel(application) {

    val account: MutableLiveData<String> =
        MutableLiveData<String>(String.format(Extend.getContextString(context, R.string.mine_account), shp["shp_key_phone", ""]))
    val shop: MutableLiveData<String> = MutableLiveData<String>("")
    val version: MutableLiveData<String> = MutableLiveData<String>(AppUtil.getVersionName())
    /**
     * The post-decrement test lets values 3, 2 and 1 retry, and stops at 0, leaving the counter at
     * -1. Nothing resets it, so once the retries are used up, later failures in this instance are
     * not retried.
     */
    private var accountRetries = 3

    fun getAccountData() {
        api.getAccount(body = WebAPI.NullBody()).enqueue(this)
    }

    override fun setHttpListener(): HttpListener {
        return object : HttpListener {
            override fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String) {
                when {
                    methodName.endsWith("account") -> {
                        if (isSuccess) {
                            val aData = gson.fromJson<AccountBean>(data, AccountBean::class.java)
                            shp.put("shp_key_shop_id", aData.memberId)
                            shop.value = String.format(getContextString(R.string.mine_company), aData.companyName)
                        } else {
                            // On failure the stored shop id is cleared and the same request is
                            // sent again at once, at most three times.
                            shp.put("shp_key_shop_id", "")
                            if (accountRetries-- > 0) getAccountData()
                        }
                    }
                }
            }
        }
    }

}
