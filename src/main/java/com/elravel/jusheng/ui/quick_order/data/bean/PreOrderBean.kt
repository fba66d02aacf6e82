package com.elravel.jusheng.ui.quick_order.data.bean

/**
 * 生成预订单需要参数
*/
class PreOrderBean (
    val actualTotalFee:Long,
    val detailUrl:String,
    val id:Long,
        ) {

}
