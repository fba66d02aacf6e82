/*
 * Holds one customer record as eight read-only properties with no behavior of its own; the
 * constructor must be given every value, and the timestamps and delete marker are kept as plain
 * strings.
 */
package com.elravel.jusheng.ui.customer_management.data.bean

class CustomerBean {
    val id: Long
    val phone: String
    val contact: String
    val name: String
    val address: String
    val gmtCreateTime: String
    val gmtModifyTime: String
    val isDelete: String

    /**
     * Each parameter is stored unchanged in the property of the same name, with no validation or
     * defaults.
     */
    constructor(
        id: Long,
        phone: String,
        contact: String,
        name: String,
        address: String,
        gmtCreateTime: String,
        gmtModifyTime: String,
        isDelete: String
    ) {
        this.id = id
        this.phone = phone
        this.contact = contact
        this.name = name
        this.address = address
        this.gmtCreateTime = gmtCreateTime
        this.gmtModifyTime = gmtModifyTime
        this.isDelete = isDelete
    }
}
