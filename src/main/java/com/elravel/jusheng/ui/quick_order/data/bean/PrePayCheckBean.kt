/*
 * Pairs an integer status with a string bizOrderId, both read-only.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class PrePayCheckBean (
    val status:Int,
    val bizOrderId:String,
        ) {

}
