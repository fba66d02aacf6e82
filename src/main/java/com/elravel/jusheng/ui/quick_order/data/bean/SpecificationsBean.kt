/*
 * Wraps a single product Info under the read-only productInfo field.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class SpecificationsBean (
    val productInfo:Info,
        ) {

}
