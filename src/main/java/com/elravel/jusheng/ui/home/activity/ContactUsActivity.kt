/*
 * Contact screen whose content comes from the binding to its view model; the only behaviour in
 * code is the back button.
 */
package com.elravel.jusheng.ui.home.activity

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityContactUsBinding
import com.elravel.jusheng.ui.home.data.ContactUsViewModel
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class ContactUsActivity: BaseActivity<ActivityContactUsBinding, ContactUsViewModel>()  {

    override fun getVMClass(): Class<ContactUsViewModel> {
        return ContactUsViewModel::class.java
    }

    override fun binding() {
        binding.setData(vm)
    }

    override fun initView() {
        // Closes this screen with finish, returning to the activity that started it.
        binding.btBack.setDelayClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun onBack(): Boolean {
        return false
    }
}
