/*
 * Describes a product: nullable SKU list, sale terms, optional image, subject, ID, and mutable
 * price and number.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class Info (
    var skuInfos:List<SukInfo>?,
    val saleInfo:SaleInfo,
    val image:Image?,
    val subject:String,
    val productID:Long,
    var price:Double,
    var number:Int
        ) {

}
