/*
 * Holds a member id and a company name as two read-only strings.
 */
package com.elravel.jusheng.ui.home.data.bean

class AccountBean (
    val memberId: String,
    val companyName: String
)
