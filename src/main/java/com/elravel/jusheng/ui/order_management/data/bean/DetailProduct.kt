/*
 * Describes one order line item; productImgUrl defaults to an empty list.
 */
package com.elravel.jusheng.ui.order_management.data.bean

class DetailProduct(
    val itemAmount: Double,
    val productImgUrl: List<String> = mutableListOf(),
    val name: String,
    val quantity: Int,
    val unit: String,
    var subItemID: String
)
