/*
 * Change-password screen that copies its three input fields into the view model as the user types
 * and leaves the check and the request to the view model. Each watcher writes the trimmed text
 * into its own LiveData on every edit. When the confirm button calls changePassword, the view
 * model already holds the latest values.
 */
package com.elravel.jusheng.ui.home.activity

import android.text.Editable
import android.text.TextWatcher
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityChangePasswordBinding
import com.elravel.jusheng.ui.home.data.ChangePasswordViewModel
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class ChangePasswordActivity:BaseActivity<ActivityChangePasswordBinding,ChangePasswordViewModel>() {

    override fun getVMClass(): Class<ChangePasswordViewModel> {
        return ChangePasswordViewModel::class.java
    }

    override fun binding() {
        binding.setData(vm)
    }

    override fun initView() {
        showTitle(getString(R.string.change_password_title))
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed before it is stored, so an entry of " abc1 " reaches the
                // view model as "abc1". The other two fields follow the same rule.
                vm.oldPassword.value = s.toString().trim()
            }
        })
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vm.newPassword.value = s.toString().trim()
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vm.confirmPassword.value = s.toString().trim()
            }
        })
        // Runs the change through the view model, which reads the three values stored by the
        // watchers above.
        binding.btConfirm.setDelayClickListener {
            vm.changePassword()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    /**
     * Returns false, unlike HomeActivity, which returns true after showing its exit dialog.
     */
    override fun onBack(): Boolean {
        return false
    }

}
