/*
 * Shows the list of spreadsheet files held by the view model and lets the user search, share or
 * delete them. The RecyclerView uses the adapter that the view model owns, and each search edit
 * goes to `vm.search`. The view model reports a chosen file by posting its path to
 * `showShareDialog`. This screen answers by opening a share/delete dialog, and a delete runs only
 * after a second confirmation.
 */
package com.elravel.jusheng.ui.excel.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityExcelListBinding
import com.elravel.jusheng.ui.excel.data.ExcelListViewModel
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.ui.widght.ShareDialog
import com.elravel.jusheng.utils.AppUtil
import java.io.File

class ExcelListActivity : BaseActivity<ActivityExcelListBinding, ExcelListViewModel>() {
    override fun getVMClass(): Class<ExcelListViewModel> {
        return ExcelListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_excel_list
    }

    override fun binding() {
        // Exposes the view model to the layout's data-binding expressions.
        binding.data = vm
    }

    override fun initView() {
        val title = getString(R.string.excel_list_title)
        showTitleWithTips(title)

        binding.rvExcelList.layoutManager = LinearLayoutManager(this)
        // The adapter is created and fed by the view model, so the list contents change there, not
        // in this activity.
        binding.rvExcelList.adapter = vm.adapter

        vm.showShareDialog.observe(this, Observer<String> {
            // An empty path is treated as "nothing selected", so no dialog opens for it.
            if(it.isNotEmpty()) {
                ShareDialog(this).show(object : ShareDialog.OnDialogClickListener{
                    override fun share() {
                        // `it` is the posted file path, passed to `AppUtil` to build the share
                        // intent.
                        startActivity(AppUtil.createShareIntent(context, it))
                    }

                    override fun delete() {
                        // The confirmation is offered only when the file still exists on disk.
                        // Otherwise the tap does nothing.
                        if(File(it).exists()) {
                            val title = getString(R.string.excel_list_delete_confirm_title)
                            val msg = getString(R.string.excel_list_delete_confirm_msg)
                            showConfirm(title, msg, object : ConfirmDialog.OnDialogClickListener{
                                override fun click() {
                                    // The delete runs only from the confirm button, using the same
                                    // path captured from the observed value.
                                    vm.deleteExcel(it)
                                }
                            })
                        }
                    }

                })
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This fires after every edit, so the full current text is searched on each keystroke.
            // Clearing the field sends an empty query.
            override fun afterTextChanged(s: Editable?) {
                vm.search(s.toString())
            }
        })
    }

    override fun onBack(): Boolean {
        return false
    }
}
