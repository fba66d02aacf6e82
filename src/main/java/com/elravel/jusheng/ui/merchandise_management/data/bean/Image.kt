/*
 * Wraps the list of image strings for one product record.
 */
package com.elravel.jusheng.ui.merchandise_management.data.bean

class Image(val images: List<String>) {
}
