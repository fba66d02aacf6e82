/*
 * Holds the login result: auth flag, phone number and token.
 */
package com.elravel.jusheng.ui.login.data.bean

data class LoginBean(val isAuth:Boolean,val phone:String,val token:String)
