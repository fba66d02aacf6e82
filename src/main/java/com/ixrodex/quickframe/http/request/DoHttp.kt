/*
 * Builds a Retrofit implementation of WebAPI on an OkHttp client with fixed timeouts, connection
 * retry and full request/response logging. Each DoHttp instance creates its own client, and
 * BaseViewModel creates one per ViewModel.
 */
package com.ixrodex.quickframe.http.request

import com.elravel.jusheng.http.WebAPI
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DoHttp {
    /**
     * The base URL comes from the api.base.url system property when set; Retrofit rejects a base
     * URL that does not end with "/".
     */
    private val baseUrl = System.getProperty("api.base.url") ?: "http://203.0.113.10:80/"

    private val millisecond: Long = 1000
    /**
     * 20 * 1000 = 20000 ms, so each timeout is 20 seconds.
     */
    private var connectTimeOut = 20 * millisecond
    private var readTimeOut = 20 * millisecond
    private var writeTimeOut = 20 * millisecond

    val retrofit: WebAPI = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder()
                .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)//设置读取超时时间
                .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)//设置写的超时时间
                .connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS)//设置连接超时时间
                .retryOnConnectionFailure(true)//允许连接失败后进行重试
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))//打印出网络请求的信息
                .build()
        )
        .build().create<WebAPI>(WebAPI::class.java)

}
