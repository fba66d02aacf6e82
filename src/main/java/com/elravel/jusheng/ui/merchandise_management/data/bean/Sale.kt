/*
 * Pairs the amount on sale with a list of price ranges.
 */
package com.elravel.jusheng.ui.merchandise_management.data.bean

class Sale(val amountOnSale: Int, val priceRanges: List<Price>) {
}
