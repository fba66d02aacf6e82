/*
 * Carries a record count and a Double total amount, both read-only.
 */
package com.elravel.jusheng.ui.home.data.bean

class HomeAmountBean (
    val totalRecord: Int,
    val totalAmount: Double
)
