package com.elravel.jusheng.ui.login.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityLoginBinding
import com.elravel.jusheng.ui.home.activity.HomeActivity
import com.elravel.jusheng.ui.login.data.LoginViewModel
import com.elravel.jusheng.ui.widght.UpDataDialog
import com.elravel.jusheng.utils.Extend.setDelayClickListener
import com.elravel.jusheng.utils.FileUtil
import java.io.File

/**
 * @describe 登录(启动页)
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onBack(): Boolean {
        return false
    }

    override fun binding() {
        // 手机号(预填)和版本号由布局绑定显示
        binding.data = vm
    }

    override fun initView() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.phone.value = s.toString()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.password.value = s.toString()
            }
        })

        binding.btLogin.setDelayClickListener { vm.login() }
        binding.tvRegister.setDelayClickListener {
            startActivity(Intent(context, RegisterActivity::class.java))
        }
        binding.tvForgetPassword.setDelayClickListener {
            startActivity(Intent(context, ForgetPasswordActivity::class.java))
        }

        // 已授权账号登录成功进入首页；未授权账号由 BaseActivity 的 goAuthorize 转到授权页
        vm.isLoginSuccess.observe(this) {
            if (it) {
                startActivity(Intent(context, HomeActivity::class.java))
                finish()
            }
        }

        vm.isNeedUpData.observe(this) {
            if (it) {
                UpDataDialog(this).show(vm.upData.fileName, vm.upData.releaseNotes, object : UpDataDialog.OnUpDataListener {
                    override fun downloadFinish(file: File) {
                        FileUtil.openFile(context, file)
                    }
                })
            }
        }

        vm.checkUpData()
    }
}
