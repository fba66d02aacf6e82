/*
 * Holds one attribute value string, as listed in a SukInfo's attributes.
 */
package com.elravel.jusheng.ui.quick_order.data.bean

class Attributes (
    val attributeValue:String,
)
