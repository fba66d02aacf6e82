/*
 * Receiver's name, area and mobile, kept as DetailBaseInfo.receiverInfo.
 */
package com.elravel.jusheng.ui.order_management.data.bean

class Receive(
    val toFullName: String,
    val toArea: String,
    val toMobile: String
)
