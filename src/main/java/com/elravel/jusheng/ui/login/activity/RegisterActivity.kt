/*
 * Runs the registration screen by binding the layout to a RegisterViewModel and feeding it user
 * input. Each text field and the agreement checkbox write their current contents into the view
 * model's LiveData on every change, so the view model's fields already hold the latest input
 * whenever a click handler runs. The clicks for the code, agreement and confirm controls are
 * delayed-click handlers that call the view model, while the go-login control only closes the
 * screen. The activity closes itself once setSuccess emits true.
 */
package com.elravel.jusheng.ui.login.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityRegisterBinding
import com.elravel.jusheng.ui.login.data.RegisterViewModel
import com.elravel.jusheng.utils.Extend.getContextString
import com.elravel.jusheng.utils.Extend.setDelayClickListener

/**
 * @describe 注册
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {
    override fun getVMClass(): Class<RegisterViewModel> = RegisterViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_register

    override fun onBack(): Boolean {
        return false
    }

    override fun binding() {
        // Gives the layout's data-binding expressions access to the view model's LiveData values.
        binding.data = vm
    }

    override fun initView() {
        showTitle(getContextString(R.string.register_title))

        // Sends the code request and starts the countdown.
        setDelayClickListener(binding.tvGetVerificationCode) { vm!!.getVCode() }
        // The afterTextChanged callbacks copy the whole field text on every edit, not just the
        // changed part, so the view model always holds the full current value.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm!!.phone.value = s.toString()
            }
        })
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm!!.verificationCode.value = s.toString()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm!!.password.value = s.toString()
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm!!.confirmPassword.value = s.toString()
            }
        })
        // The checkbox state is pushed on every toggle, so the view model sees both checking and
        // unchecking.
        binding.cbRead.setOnCheckedChangeListener { _, isChecked ->
            vm!!.isReadAgreement.value = isChecked
        }

        setDelayClickListener(binding.tvAgreement) { vm!!.openWeb() }
        setDelayClickListener(binding.btConfirm) { vm!!.register() }
        // Closes this screen and returns to whatever activity sits beneath it in the back stack.
        setDelayClickListener(binding.tvGoLogin) { finish() }

        // The observer is tied to this activity's lifecycle, so it stops receiving values once the
        // screen is destroyed. A value of false leaves the screen open.
        vm!!.setSuccess.observe(this, Observer { success ->
            if (success) {
                finish()
            }
        })
    }

}
