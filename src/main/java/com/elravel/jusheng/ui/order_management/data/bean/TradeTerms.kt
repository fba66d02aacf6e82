/*
 * Holds one payment-way description; OrderDetailBean keeps a list of these.
 */
package com.elravel.jusheng.ui.order_management.data.bean

class TradeTerms(
    val payWayDesc: String, //支付方式
)
