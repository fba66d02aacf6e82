/*
 * Carries a single logisticsId string, with no other fields.
 */
package com.elravel.jusheng.ui.order_management.data.bean

class SelfDeliveryBean(
    val logisticsId: String,
)
