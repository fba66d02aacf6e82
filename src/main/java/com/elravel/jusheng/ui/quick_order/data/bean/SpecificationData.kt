/*
 * Mutable SKU ID, price and number, each defaulting to zero when omitted.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class SpecificationData (
    var skuId:Long = 0,
    var price:Double = 0.0,
    var number:Int = 0
        ) {

}
