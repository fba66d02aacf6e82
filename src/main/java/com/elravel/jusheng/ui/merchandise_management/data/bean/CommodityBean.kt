/*
 * Holds one product with its sale info, image, cargo number, a mutable selection flag and
 * specification totals that start at zero.
 */
package com.elravel.jusheng.ui.merchandise_management.data.bean

class CommodityBean(
    var select: Boolean = false,
    val subject: String,
    val productID: Long,
    val saleInfo: Sale,
    val productCargoNumber: String,
    val image: Image,
    var specificationTotalPrice:Double=0.toDouble(),
    var specificationTotalNumber:Int=0
) {
}
