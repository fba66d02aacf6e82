/*
 * Holds the app's constant values: SharedPreferences file and key names, web and authorization
 * type codes, relative API paths, an image URL prefix and home button type codes.
 */
package com.elravel.jusheng.app

/**
 * 全局常量
 */
object Constant {
	// sharedPreferences 存储变量
	const val SHP_AVM = "shp_avm.xml" // SharedPreference xml 文件名
	const val SHP_KEY_PHONE = "shp_key_phone"// 用户名
	const val SHP_KEY_PASSWORD = "shp_key_password"// 密码
	/**
	 * App.token reads this key with an empty default, so a missing token yields an empty string.
	 */
	const val SHP_KEY_TOKEN = "shp_key_token"// 密钥
	const val SHP_KEY_SHOP_ID = "shp_key_shop_id"// 店铺id(切换店铺时用)
	const val SHP_KEY_SMSID = "shp_key_smsid"// 短信认证id
	const val SHP_KEY_DELIVERY_METHOD = "shp_key_Delivery_Method"// 自配送发货或第三方发货

	// Web 网页类型
	const val WEB_TYPE_ORDINARY = 0							// 普通网页
	/**
	 * BaseViewModel.webType starts at WEB_TYPE_ORDINARY.
	 */
	const val WEB_TYPE_AUTHORIZE = 1						// 授权网页

	// 授权类型
	const val AUTHORIZE_TYPE_LOGIN = "Authorize_Type_Login"		// 授权书(登出)
	const val AUTHORIZE_TYPE_MINE = "Authorize_Type_Mine"		// 自动授权(登录)

	// 接口地址
	const val API_TODAY_AMOUNT = "trade/order/todayAmount"					// 今日数据(接单量/发货量/今日销售额)
	/**
	 * When used as Retrofit relative URLs, paths without a leading slash resolve against the base
	 * URL's path, while those starting with "/" resolve from the host root. With DoHttp's default
	 * base URL, which has no path, both forms reach the same address.
	 */
	const val API_LOGIN = "login" 											// 登录接口
	const val API_ACCOUNT = "account"										// 账号信息接口
	const val API_CHANGE_PASSWORD = "changePassword" 						// 修改密码
	const val API_REGISTER = "register" 									// 注册手机号
	const val API_FORGET_SEND = "sms/forgetSend"							// 忘记密码短信下发接口
	const val API_REGISTER_SEND = "sms/registerSend"						// 注册短信下发接口
	const val API_RESET_PASSWORD = "resetPassword"							// 重置密码
	const val API_ORDER_LIST = "trade/order/list" 							// 订单列表接口
	const val API_ORDER_DETAIL = "trade/order/view" 						// 订单详情接口
	const val API_ORDER_CANCEL = "trade/order/cancel"						// 订单取消接口
	const val API_AUTHORIZE = "authorize/getAuthorizeUrl"					// 授权链接接口
	const val API_UPDATE_MEMBER_ID = "/authorize/updateMemberId"			// 切换店铺
	const val API_PRODUCT_LIST = "product/list"								// 商品列表接口
	const val API_PRODUCT_DELETE = "product"								// 商品删除接口
	const val API_PRODUCT_EXPIRE = "product/expire"							// 商品下架接口
	const val API_PRODUCT_REPUBLISH = "product/republish"					// 商品重新上架接口
	const val API_PRODUCT_PRODUCT_TYPE = "productUserCategory/list"		// 商品分组获取接口
	const val API_SELF_DELIVERY = "logistics/opDeliverySendOrder"			// 自配送发货接口
	const val API_GET_SHOP_LIST = "/authorize/list" 						// 店铺列表
	const val API_CHECK_UPDATE = "version/checkUpdate" 						// 检查更新

	const val API_CLIENT_ADD = "client/add" 								// 我的客户，添加接口
	const val API_CLIENT_EDIT = "client/edit" 								// 我的客户，编辑接口
	const val API_CLIENT_LIST = "client/list" 								// 我的客户，列表接口
	const val API_CLIENT_DELETE = "client/del" 								// 我的客户，删除接口

	const val API_PRE_ORDER_CREATE = "trade/preOrder/create" 				// 预下单创建/编辑
	const val API_PRE_ORDER_LIST = "trade/preOrder/list" 					// 预下单列表
	const val API_PAY_SUCCESS_CHECK = "trade/preOrder/paySuccessMsg" 		// 付款成功提醒


	/**
	 * Image preview address; it ends with "/" so a relative image path can be appended directly.
	 */
	const val PHOTO = "https://cbu01.alicdn.com/"							// 预览图片地址

	/**
	 * Home button types are distinct integers from 1 to 4.
	 */
	const val BUTTON_TYPE_MERCHANDISE_MANAGEMENT = 1					// 首页，按钮类型：商品管理
	const val BUTTON_TYPE_ORDER_MANAGEMENT = 2	 						// 首页，按钮类型：订单管理
	const val BUTTON_TYPE_CUSTOMER_MANAGEMENT = 3						// 首页，按钮类型：客户管理
	const val BUTTON_TYPE_EXCEL_TABLE = 4								// 首页，按钮类型：Excel表
}
