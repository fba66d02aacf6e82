/*
 * Wraps a list of image strings, carried as Info's nullable image.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class Image (
    val images:List<String>,
)
