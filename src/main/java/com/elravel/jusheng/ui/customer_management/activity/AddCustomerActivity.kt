/*
 * Collects a new customer's consignee, phone and address, asks the view model to add the customer,
 * and closes with a result once it is added. After each edit, a text watcher copies the trimmed
 * text into the matching LiveData, so the view model holds the current input without reading the
 * views. The add button is wired through Extend.setDelayClickListener to vm.add(). The activity
 * observes isAdded and, on true, returns RESULT_OK with isAdded=true and finishes.
 */
package com.elravel.jusheng.ui.customer_management.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityAddCustomerBinding
import com.elravel.jusheng.ui.customer_management.data.AddCustomerViewModel
import com.elravel.jusheng.utils.Extend

//添加用户
class AddCustomerActivity : BaseActivity<ActivityAddCustomerBinding, AddCustomerViewModel>() {
    override fun getVMClass(): Class<AddCustomerViewModel> {
        return AddCustomerViewModel::class.java
    }

    override fun binding() {
        binding.data = vm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_customer
    }

    override fun onBack(): Boolean {
        return false
    }

    override fun initView() {
        //设置标题
        showTitle(vm.getContextString(R.string.add_customer_title))
        //收货人
        binding.etConsignee.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming drops surrounding spaces, so "  abc " is stored as "abc". A null
                // Editable would become the string "null" through Kotlin's toString.
                vm.consignee.value = s.toString().trim()
            }
        })
        //联系电话
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.phone.value = s.toString().trim()
            }
        })
        //详细地址
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vm.address.value = s.toString().trim()
            }
        })
        //添加
        Extend.setDelayClickListener(binding.btAdd) {
            // Whatever validation or request the add involves happens inside the view model; this
            // click only triggers it.
            vm.add()
        }
        // The observer is tied to this activity's lifecycle, and a false value is ignored.
        vm.isAdded.observe(this@AddCustomerActivity, Observer {
            //添加成功
            if (it) {
                // The result is set before finish() so the caller receives isAdded=true.
                setResult(RESULT_OK, Intent().putExtra("isAdded", true))
                finish()
            }
        })
    }
}
