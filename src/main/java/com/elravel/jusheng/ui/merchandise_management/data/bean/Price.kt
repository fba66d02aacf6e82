/*
 * Holds one price value, which is 0.0 when none is supplied.
 */
package com.elravel.jusheng.ui.merchandise_management.data.bean

class Price(val price: Double = 0.0) {
}
