package com.elravel.jusheng.ui.login.activity

import android.text.Editable
import android.text.TextWatcher
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityForgetPasswordBinding
import com.elravel.jusheng.ui.login.data.ForgetPasswordViewModel
import com.elravel.jusheng.utils.Extend.setDelayClickListener

/**
 * @describe 忘记密码
 */
class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {

    override fun getVMClass(): Class<ForgetPasswordViewModel> {
        return ForgetPasswordViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun onBack(): Boolean {
        return false
    }

    override fun binding() {
        // 验证码按钮的文字、颜色和可点击状态由布局绑定显示
        binding.data = vm
    }

    override fun initView() {
        showTitle(getString(R.string.forget_password_title))

        // 调用 getVCode() 即发送验证码并开始倒计时
        binding.tvGetVerificationCode.setDelayClickListener { vm.getVCode() }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.phone.value = s.toString()
            }
        })
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.verificationCode.value = s.toString()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.password.value = s.toString()
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.confirmPassword.value = s.toString()
            }
        })
        binding.cbRead.setOnCheckedChangeListener { _, isChecked ->
            vm.isReadAgreement.value = isChecked
        }

        binding.tvAgreement.setDelayClickListener { vm.openWeb() }
        binding.btConfirm.setDelayClickListener { vm.changePassword() }

        vm.setSuccess.observe(this) {
            if (it == true) {
                finish()
            }
        }
    }
}
