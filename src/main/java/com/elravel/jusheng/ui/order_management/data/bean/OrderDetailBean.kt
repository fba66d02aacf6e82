/*
 * Bundles an order's header, its line items and trade terms.
 */
package com.elravel.jusheng.ui.order_management.data.bean

class OrderDetailBean(
    val baseInfo: DetailBaseInfo,
    var productItems: List<DetailProduct> = mutableListOf(),
    val tradeTerms: List<TradeTerms>
)
