/*
 * Base ViewModel that is itself the Retrofit callback for its requests. It turns each response
 * into a status, data and msg, then either hands the result to the HttpListener from
 * setHttpListener or posts to goLogin. Pages observe the LiveData fields for toasts, loading and
 * navigation. BaseFragment forwards tips and goLogin to the host activity.
 */
package com.elravel.jusheng.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.ixrodex.quickframe.http.request.DoHttp
import com.elravel.jusheng.R
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.http.WebAPI
import com.elravel.jusheng.utils.Extend
import com.elravel.jusheng.utils.SPUtil
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ViewModel基类
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), Callback<ResponseBody> {
	// 获取Context
	val context : Context = application.applicationContext ?: throw NullPointerException()

	// Gson解析
	val gson = Gson()

	// 数据持久化
	val shp = SPUtil(application)

	// 网络请求 API 集合
	val api: WebAPI = DoHttp().retrofit

	var goLogin = MutableLiveData("")

	var goAuthorize = MutableLiveData("")// 去授权页面

	var authorizeType = MutableLiveData("")// 授权类型(登出授权,登录授权)

	var goWeb = MutableLiveData("")

	var webType = MutableLiveData(Constant.WEB_TYPE_ORDINARY)// 网页类型(普通网页,授权网页)

	val loading = MutableLiveData("")

	// 将ViewModel中的Toast提示对应到xml中
	val tips = MutableLiveData("")

	// Http 请求回调函数
	private val listener = setHttpListener()
	/**
	 * Called from the base constructor, before subclass properties are initialized, so the
	 * implementation must not rely on them.
	 */
	abstract fun setHttpListener(): HttpListener

	fun getContextString(id: Int): String = Extend.getContextString(context, id)

	fun getContextColor(id: Int): Int = Extend.getContextColor(context, id)

	fun showColorToastShort(id: Int) {
		Extend.showColorToastShort(context, id)
	}

	fun showColorToastShort(str: String) {
		Extend.showColorToastShort(context, str)
	}

	fun showColorToastLong(id: Int) {
		Extend.showColorToastLong(context, id)
	}

	fun showColorToastLong(str: String) {
		Extend.showColorToastLong(context, str)
	}

	/**
	 * Network-level failure: the listener gets success false with empty data and the request URL,
	 * so the page can tell which call failed.
	 */
	override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
		tips.setValue(getContextString(R.string.http_error))
		loading.setValue("")
		Logger.e("onFailure=${t.message}")
		// 请求未送达也交给页面按失败处理
		listener.onResult(call.request().url().toString(), false, "", getContextString(R.string.http_error))
	}

	override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
		Logger.e("onResponse =$response")
		val requestUrl = response.raw().request().url().toString()
		// Only HTTP 200 is parsed; any other code, including other 2xx codes, reaches the else
		// branch with empty data.
		if (response.code() == 200) {
			// 缺少字段或不是JSON时取默认值，按失败处理
			val jsonObject = try { JSONObject(response.body()!!.string()) } catch (e: JSONException) { JSONObject() }
			val status = jsonObject.optInt("status")
			val data = jsonObject.optString("data")
			val msg = jsonObject.optString("msg")
			// A missing status reads as 0, so it falls to else. Example:
			// {"status":401,"msg":"expired"} sets goLogin to "expired" and the listener is not
			// called, so loading is not cleared here.
			when (status) {
				2 -> {
					listener.onResult(requestUrl, true, data, msg)
				}
				9999 -> {
					goLogin.setValue(msg)
				}
				401 ->{// 非法请求(没有传递token 或 token 已过期)
					goLogin.setValue(msg)
				}
				else -> {
					listener.onResult(requestUrl, false, data, msg)
				}
			}
		} else {
			listener.onResult(requestUrl, false, "", "接口访问失败:${response.code()}")
		}
	}
}
