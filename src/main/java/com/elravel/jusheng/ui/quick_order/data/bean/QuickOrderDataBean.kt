/*
 * Mutable order holder: ID, price and number default to zero, and a SpecificationData list starts
 * empty.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class QuickOrderDataBean (
    var orderID: Long = 0,
    var orderPrice: Double = 0.0,
    var orderNumber: Int = 0,
    var specificationList: MutableList<SpecificationData> = mutableListOf()
        ) {

}
