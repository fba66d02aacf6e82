/*
 * Data class: equals, hashCode and copy are generated from both fields.
 */
package com.elravel.jusheng.ui.home.data.bean

data class ShopBean (
    val memberId: String,       //会员id
    val resourceOwner: String     //shopId
)
