/*
 * Holds only a buyer's name; DetailBaseInfo keeps one as buyerContact.
 */
package com.elravel.jusheng.ui.order_management.data.bean

class Buyer(
    val name: String,
)
