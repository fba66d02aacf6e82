/*
 * Holds a product's ID, image string, title, number and total price, all mutable.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class QuickOrderOperationDataBean (
    var productID:Long,
    var image:String,
    var title:String,
    var number:Int,
    var totalPrice:Double,
        ) {

}
