/*
 * Declares one callback that reports a named call's success flag, data and message.
 */
package com.elravel.jusheng.http

interface HttpListener {
    fun onResult(methodName: String, isSuccess: Boolean, data: String, msg: String)
}
