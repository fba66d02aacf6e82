/*
 * Holds an order's header fields, nesting one Buyer and one Receive.
 */
package com.elravel.jusheng.ui.order_management.data.bean

class DetailBaseInfo(
    val idOfStr: String,
    val preOrderId: Long?,
    val createTime: String,
    val totalAmount: Double,
    val discount: Double,
    val shippingFee: Double,
    val buyerContact: Buyer,
    val status: String,
    val payTime: String,
    val remark: String,
    val receiverInfo: Receive
)
