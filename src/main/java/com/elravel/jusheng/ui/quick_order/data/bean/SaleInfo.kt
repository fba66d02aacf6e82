/*
 * Sale terms: amount on sale, minimum order quantity, unit and nullable price ranges of
 * merchandise-management Price.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

import com.elravel.jusheng.ui.merchandise_management.data.bean.Price

class SaleInfo (
    val amountOnSale:Int,
    val minOrderQuantity:Int,
    val unit:String,
    var priceRanges:List<Price>?,
        ) {

}
