/*
 * Edits one customer: it seeds the view model from the CustomerBean JSON in the "data" extra and
 * lets the user save or delete. Text watchers copy each trimmed field into the view model as the
 * user types. The save button calls vm.edit(). The title bar's second action asks for confirmation
 * before calling vm.delete(). When isModified turns true, the screen returns RESULT_OK with
 * "isModified" set to true and finishes, which makes the customer list reload.
 */
package com.elravel.jusheng.ui.customer_management.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityEditCustomerBinding
import com.elravel.jusheng.ui.customer_management.data.EditCustomerViewModel
import com.elravel.jusheng.ui.customer_management.data.bean.CustomerBean
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.utils.Extend

class EditCustomerActivity: BaseActivity<ActivityEditCustomerBinding, EditCustomerViewModel>() {
    override fun getVMClass()=EditCustomerViewModel::class.java

    public override fun binding() {
        binding?.let {it.data=vm}
    }

    override fun getLayoutId() = R.layout.activity_edit_customer

    override fun onBack() = false

    public override fun initView() {
        // The second string labels the delete action; its callback only opens a dialog, and
        // vm.delete() runs only if the user confirms.
        showTitle(vm.getContextString(R.string.edit_customer_bt),vm.getContextString(R.string.customer_item_delete),object:OnWebCloseListener{
            override fun close() {
                showConfirm(getString(R.string.customer_management_delete_title),
                    getString(R.string.customer_management_delete_msg),
                    object:ConfirmDialog.OnDialogClickListener{
                        override fun click() {
                            vm.delete()
                        }
                    })

            }
        })

        // The JSON maps id, name, contact and address to the view model's id, consignee, phone and
        // address.
        val data=vm.gson.fromJson(intent.extras!!.getString("data"),CustomerBean::class.java)
        // These values are written directly; the watchers registered below fire only on later text
        // changes.
        vm.id.value=data.id
        vm.consignee.value=data.name
        vm.phone.value=data.contact
        vm.address.value=data.address

        binding?.let{
            it.etConsignee.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The field is trimmed, so " Ann " is stored as "Ann" while the text box still
                    // shows the spaces.
                    vm.consignee.value=s.toString().trim()
                }
            })
            it.etPhone.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    vm.phone.value=s.toString().trim()
                }
            })
            it.etAddress.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    vm.address.value=s.toString().trim()
                }
            })
            // Saving does not close the screen here; that happens only once the view model sets
            // isModified to true.
            Extend.setDelayClickListener(it.btEdit){
                vm.edit()
            }
        }

        vm.isModified.observe(this, Observer {
            // A false value is ignored and the screen stays open.
            if(it) {
                setResult(RESULT_OK, Intent().putExtra("isModified", true))
                finish()
            }
        })



    }
}
