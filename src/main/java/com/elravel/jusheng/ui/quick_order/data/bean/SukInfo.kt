/*
 * One SKU entry: ID, amount on sale, attributes, price, plus nullable mutable amount and number
 * strings.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class SukInfo (
    val skuId:Long,
    val amountOnSale:Int,
    val attributes:List<Attributes>,
    val price:Double,
    var amount:String?,
    var number:String?
        ) {

}
