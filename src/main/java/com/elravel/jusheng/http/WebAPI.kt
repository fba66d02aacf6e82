/*
 * Declares a Retrofit service interface in which each method maps one backend endpoint to a
 * Call<ResponseBody>, so callers receive the raw body and parse it themselves. Request payloads
 * are the nested classes at the end, passed as @Body, and the JSON Content-Type header is declared
 * on every method. Authenticated methods take a Token header whose Kotlin default reads App.token
 * each time the method is called without that argument, so the token must be stored there before
 * such calls. No request is sent until a caller executes or enqueues the returned Call.
 */
package com.elravel.jusheng.http

import com.elravel.jusheng.app.App
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @Description:    接口定义文件
 */
interface WebAPI {

    /**
     * Sends no Token header, since the credentials travel in the body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("login")
    fun login(@Body body: LoginBody): Call<ResponseBody>

    /**
     * Unauthenticated; besides phone and password the body carries smsId and smsCode for SMS
     * verification.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("register")
    fun register(@Body body: RegisterBody): Call<ResponseBody>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sms/registerSend")
    fun registerVCode(@Body body: VCodeBody): Call<ResponseBody>

    /**
     * A GET with no body, so the Token header is the only data sent.
     */
    @GET("authorize/getAuthorizeUrl")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun authorize(@Header("Token") token: String = App.token): Call<ResponseBody>

    /**
     * The version string goes into the URL as the query parameter version, and no token is sent.
     */
    @GET("version/checkUpdate")
    @Headers("Content-Type:application/json;charset=UTF-8")
    fun checkUpData(@Query("version") version: String): Call<ResponseBody>

    /**
     * NullBody has no properties, so it only gives this POST a body to send.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("account")
    fun getAccount(@Header("Token") token: String = App.token, @Body body: NullBody): Call<ResponseBody>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("changePassword")
    fun changePassword(@Header("Token") token: String = App.token, @Body body: ChangePasswordBody): Call<ResponseBody>

    /**
     * Uses the same empty NullBody as getAccount.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("productUserCategory/list")
    fun productType(@Header("Token") token: String = App.token, @Body body: NullBody): Call<ResponseBody>

    /**
     * Paging and filters come from ProductBody; see that class for the field names.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("product/list")
    fun product(@Header("Token") token: String = App.token, @Body body: ProductBody): Call<ResponseBody>

    /**
     * republish and expire share SetDataBody, so both act on a list of product IDs in one request.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("product/republish")
    fun republish(@Header("Token") token: String = App.token, @Body body: SetDataBody): Call<ResponseBody>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("product/expire")
    fun expire(@Header("Token") token: String = App.token, @Body body: SetDataBody): Call<ResponseBody>

    /**
     * Declares no body parameter, so only the token identifies what to query.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("trade/order/todayAmount")
    fun todayAmount(@Header("Token") token: String = App.token): Call<ResponseBody>

    /**
     * 查询订单列表
     * 方法: POST
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("trade/order/list")
    fun getOrderList(@Header("Token") token: String = App.token, @Body body: OrderListBody): Call<ResponseBody>

    /**
     * 取消订单
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("trade/order/cancel")
    fun orderCancel(@Header("Token") token: String = App.token, @Body body: CancelBody): Call<ResponseBody>

    /**
     * 根据订单号获取订单详细数据
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     * 备注：获取交易订单详情
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("trade/order/view")
    fun getOrderDetail(@Header("Token") token: String = App.token, @Body body: OrderDetailBody): Call<ResponseBody>

    /**
     * 获取某个账号的客户列表
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("client/list")
    fun getClientList(@Header("Token") token: String = App.token, @Body body: CustomerBody): Call<ResponseBody>

    /**
     * 添加客户
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("client/add")
    fun addClient(@Header("Token") token: String = App.token, @Body body: AddCustomerBody): Call<ResponseBody>

    /**
     * 修改某个账号下的客户
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("client/edit")
    fun editClient(@Header("Token") token: String = App.token, @Body body: EditCustomerBody): Call<ResponseBody>

    /**
     * 删除某个账号下的客户
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("client/del")
    fun deleteClient(@Header("Token") token: String = App.token, @Body body: DeleteCustomerBody): Call<ResponseBody>

    /**
     * 获取商品详情
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("product")
    fun productDetail(@Header("Token") token: String = App.token, @Body body: ProductDetailBody): Call<ResponseBody>

    /**
     * 创建预订单
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("trade/preOrder/create")
    fun orderCreate(@Header("Token") token: String = App.token, @Body body: PreOrderCreateBody): Call<ResponseBody>

    /**
     * 查询预订单列表
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("trade/preOrder/list")
    fun orderList(@Header("Token") token: String = App.token, @Body body: PreOrderListBody): Call<ResponseBody>

    /**
     * 判断付款是否成功
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("trade/preOrder/paySuccessMsg")
    fun paySuccessCheck(@Header("Token") token: String = App.token, @Body body: PaySuccessCheckBody): Call<ResponseBody>

    /**
     * 查询授权列表
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     * 授权查询
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/authorize/list")
    fun getShopListData(@Header("Token") token: String = App.token): Call<ResponseBody>

    /**
     * 更新授权对应的memberId
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("/authorize/updateMemberId")
    fun updateMemberId(@Header("Token") token: String = App.token, @Body body: UpDateMemberID): Call<ResponseBody>

    /**
     * 自行发货
     * 方法: POST
     * 接口鉴权方式: Token: xxxx
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("logistics/opDeliverySendOrder")
    fun selfDeliveryOrder(@Header("Token") token: String = App.token, @Body body: SelfDeliveryBody): Call<ResponseBody>

    /**
     * Reuses VCodeBody from registerVCode but posts to a different path.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sms/forgetSend")
    fun forgetVCode(@Body body: VCodeBody): Call<ResponseBody>

    /**
     * Reuses RegisterBody, so a reset sends the same four fields as registration.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("resetPassword")
    fun resetPassword(@Body body: RegisterBody): Call<ResponseBody>

    class LoginBody(var phone: String, var password: String)
    class RegisterBody(var phone: String, var password: String, var smsId: String, var smsCode: String)
    class VCodeBody(var phone: String)
    class ChangePasswordBody(var oldPassword: String, var password: String)
    /**
     * groupIds is a single String while statusList is a list, so several statuses can be sent at
     * once.
     */
    class ProductBody(var pageNo: Int, var pageSize: Int, var subjectKey: String, var groupIds: String, var statusList: List<String>)
    /**
     * webSite defaults to "1688", so SetDataBody(listOf("5")) is enough.
     */
    class SetDataBody(var productIds: List<String>, var webSite: String = "1688")
    class NullBody
    /**
     * The page field is named page here, pageNum in CustomerBody and pageNo in ProductBody, so
     * each name must stay as its endpoint expects.
     */
    class OrderListBody(var page: Int, var pageSize: Int, var orderStatus: String)
    /**
     * Because webSite comes first and has a default, Kotlin callers must name the rest, e.g.
     * CancelBody(tradeID = "9"), which leaves cancelReason as "other".
     */
    class CancelBody(var webSite: String = "1688", var tradeID: String, var cancelReason: String = "other")
    /**
     * As with CancelBody, orderId must be passed by name when webSite keeps its default.
     */
    class OrderDetailBody(var webSite: String = "1688", var orderId: String)
    class CustomerBody(var pageNum: Int, var pageSize: Int, var name: String)
    class AddCustomerBody(var contact: String, var name: String, var address: String)
    /**
     * Same fields as AddCustomerBody plus the id of the client record to change.
     */
    class EditCustomerBody(var contact: String, var name: String, var address: String, var id: Long)
    class DeleteCustomerBody(var id: Long)
    /**
     * productID comes first, so a positional call such as ProductDetailBody(7L) works and keeps
     * webSite as "1688".
     */
    class ProductDetailBody(var productID: Long, var webSite: String = "1688")
    /**
     * itemList starts as an empty ArrayList and is filled by adding items; postFee and totalFee
     * are required, e.g. PreOrderCreateBody(postFee = 0, totalFee = 100) keeps marketName "dxc"
     * and autoDeliver true.
     */
    class PreOrderCreateBody(var itemList: MutableList<PreOrderCreateItem> = ArrayList(), var postFee: Int, var totalFee: Int, var marketName: String = "dxc", var remark: String = "", var autoDeliver: Boolean = true)
    /**
     * skuId is nullable and defaults to null, so an item can be created without naming a SKU.
     */
    class PreOrderCreateItem(var auctionPrice: Int, var buyAmount: Int, var offerId: Long, var skuId: Long? = null, var remark: String = "")
    /**
     * Carries only the numeric orderId used to look up pre-orders.
     */
    class PreOrderListBody(var orderId: Long)
    /**
     * Same shape as PreOrderListBody but sent to the payment check.
     */
    class PaySuccessCheckBody(var orderId: Long)
    /**
     * sendGoods nests SendGoodsItem, which nests SendGoodEntries; extBody is a plain String, so
     * its braces and single quotes are sent as text, not as a nested object.
     */
    class SelfDeliveryBody(var sendGoods: MutableList<SendGoodsItem> = ArrayList(), var extBody: String = "{'noLogisticsCondition':4}")
    /**
     * sourceId defaults to an empty string and sendGoodEntries to an empty list, both meant to be
     * set before sending.
     */
    class SendGoodsItem(var sendGoodEntries: MutableList<SendGoodEntries> = ArrayList(), var sourceId: String = "")
    class SendGoodEntries(var sourceEntryId: String = "")
    /**
     * Holds the memberId string that updateMemberId assigns to an authorization.
     */
    class UpDateMemberID(var memberId: String)
}
