package com.elravel.jusheng.ui.login.activity

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityAuthorizeBinding
import com.elravel.jusheng.ui.login.data.AuthorizeViewModel
import com.elravel.jusheng.utils.Extend.setDelayClickListener

/**
 * @describe 授权
 * 由 BaseActivity 携带 "AuthorizeType"(Constant.AUTHORIZE_TYPE_LOGIN / AUTHORIZE_TYPE_MINE) 启动；
 * 授权网页及其结果由 BaseActivity 的 goWeb 和 webLauncher 处理
 */
class AuthorizeActivity : BaseActivity<ActivityAuthorizeBinding, AuthorizeViewModel>() {

    override fun getVMClass(): Class<AuthorizeViewModel> {
        return AuthorizeViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_authorize
    }

    override fun onBack(): Boolean {
        return false
    }

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {
        showTitle(getString(R.string.authorize_title))
        val type = intent.getStringExtra("AuthorizeType")!!
        binding.btAuthorize.setDelayClickListener { vm.authorizeNow(type) }
    }
}
