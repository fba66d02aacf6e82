/*
 * Pairs a url string with a title; both are read-only.
 */
package com.elravel.jusheng.ui.home.data.bean

class BannerBean (
    val url: String,
    val title: String
)
