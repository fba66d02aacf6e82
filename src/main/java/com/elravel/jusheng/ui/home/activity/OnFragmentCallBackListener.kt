package com.elravel.jusheng.ui.home.activity

/**
 * Implemented by HomeActivity. Both pager fragments receive it through setListener.
 */
interface OnFragmentCallBackListener {
    /**检查版本*/
    fun checkVersion()
    /**联系我们*/
    fun contactUs()
    /**跳转授权*/
    fun goAuthorization(type:String)
    /**修改密码*/
    fun changePassword()
    /**切换门店*/
    fun switchShop()
    /**退出登录*/
    fun outLogin()
}
