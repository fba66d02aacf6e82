/*
 * Screen for searching merchandise, filtering it by tab and category, and adding or removing a
 * batch of selected items. The view model does the work; initView wires every view to vm. Text,
 * tab, pull-to-refresh and click events call into vm, and LiveData observers (isFinish,
 * isSetSuccess, selectAll) push its state back into the views. The first getData call comes only
 * after all of this is wired. Picking a category goes through ProductTypeListActivity, whose
 * returned ID is stored in vm.groupIds and triggers a reload. The selection held by
 * vm.categoryAdapter feeds both the select-all box and the bulk add or remove action.
 */
package com.elravel.jusheng.ui.merchandise_management.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityMerchandiseManagementBinding
import com.elravel.jusheng.ui.merchandise_management.data.MerchandiseManagementViewModel
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.utils.Extend
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MerchandiseManagementActivity : BaseActivity<ActivityMerchandiseManagementBinding, MerchandiseManagementViewModel>() {

    override fun getVMClass(): Class<MerchandiseManagementViewModel> = MerchandiseManagementViewModel::class.java

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {
        showTitle(Extend.getContextString(this, R.string.merchandise_management_title))

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val etString = s.toString()
                // Whitespace-only input counts as empty, so typing "  " keeps the clear button
                // hidden, while any visible character shows it.
                if (etString.trim().length > 0) {
                    vm.isShowClear.value = View.VISIBLE
                } else {
                    vm.isShowClear.value = View.GONE
                }
            }

        })
        //商品管理
        val drawable = getDrawable(R.mipmap.ic_category)
        // setCompoundDrawables draws the drawable with its own bounds, so they are fixed here at
        // 50x50 pixels; without this the bounds would be empty and the icon would not appear.
        drawable?.setBounds(0, 0, 50, 50)
        binding.tvCategory.setCompoundDrawables(drawable, null, null, null)

        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the tab index is passed on; what each position loads is decided in the view
                // model.
                vm.tebSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        //上拉加载下拉刷新监听
        binding.srlCategory.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.refreshData()
            }

        })

        //无数据 点击刷新
        Extend.setDelayClickListener(binding.ivNoData) {
            vm.getData()
        }
        // 上下架数据
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.rvCategory.adapter = vm.categoryAdapter
        //  加载成功 刷新 加载动画消失
        vm.isFinish.observe(this) {
            // One flag ends both the refresh and the load-more animation, since it does not say
            // which of the two was running.
            if (it) {
                binding.srlCategory.finishRefresh()
                binding.srlCategory.finishLoadMore()
            }
        }
        //上下架成功
        vm.isSetSuccess.observe(this) {
            if (it) {
                // After a 2000 ms pause the flag is reset to false before reloading, so the same
                // true value redelivered to a new observer does not start another delayed reload.
                Handler().postDelayed({
                    vm.isSetSuccess.value = false
                    vm.getData()
                }, 2000)
            }
        }
        //清除搜索条件
        Extend.setDelayClickListener(binding.rlClear) {
            // Only the text field is cleared; vm.subjectKey keeps the last searched term until the
            // search button is pressed again.
            binding.etSearch.setText("")
        }
        //搜索
        Extend.setDelayClickListener(binding.tvSearch) {
            // The trimmed term is stored before getData so the reload uses it; "  shoes " is sent
            // as "shoes".
            vm.subjectKey.value = binding.etSearch.text.toString().trim()
            vm.getData()
        }
        //选择分类
        Extend.setDelayClickListener(binding.rlCategory) {
            goProductList()
        }
        //上下架
        Extend.setDelayClickListener(binding.btDismount) {
            dismount()
        }

        // 全选
        vm.selectAll.observe(this) {
            // Detaching the listener first keeps this programmatic isChecked change from calling
            // vm.selectAll again and looping back into this observer; the box only gets its
            // listener here, after selectAll first emits.
            binding.cbSelectAll.setOnCheckedChangeListener(null)
            binding.cbSelectAll.isChecked = it
            binding.cbSelectAll.setOnCheckedChangeListener(checkedChangeListener)
        }
        //第一次加载数据
        vm.getData()
    }

    private fun dismount() {
        // 上下架
        val selectData = vm.categoryAdapter.getSelectData()
        // With nothing selected a toast is shown and no dialog opens.
        if (selectData.isEmpty()) {
            vm.showColorToastShort(Extend.getContextString(this, R.string.category_no_select))
            return
        }
        // Adapter type 1 takes the remove confirmation; any other value takes the add
        // confirmation.
        if (vm.categoryAdapter.type == 1) {
            //下架
            showConfirm(getString(R.string.merchandise_management_remove_title),
                getString(R.string.merchandise_management_remove_msg),
                object : ConfirmDialog.OnDialogClickListener {
                    override fun click() {
                        // The selected items are sent only after the user confirms through the
                        // dialog's click callback.
                        vm.remove(selectData)

                    }

                })
        } else {
            //上架
            showConfirm(getString(R.string.merchandise_management_add_title),
                getString(R.string.merchandise_management_add_msg),
                object : ConfirmDialog.OnDialogClickListener {
                    override fun click() {
                        vm.add(selectData)
                    }

                })
        }

    }

    // Registered at construction: registering after the activity has started is not allowed
    private val productListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Both checks are needed because a cancelled screen or one returning no intent leaves
        // nothing to read; the ID comes back under the same "ProductID" key this screen sends.
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            vm.groupIds.value = it.data!!.extras!!.getLong("ProductID")
            vm.getData()
        }

    }

    private fun goProductList() {
        // The current vm.groupIds is sent under "ProductID"; the list screen stores it in its own
        // productID and returns that value on success.
        productListLauncher.launch(Intent(context, ProductTypeListActivity::class.java)
                    .putExtra("ProductID", vm.groupIds.value))
    }

    override fun getLayoutId() = R.layout.activity_merchandise_management

    override fun onBack() = false

    /**
     * Kept as a field so the selectAll observer can detach and reattach this same instance around
     * its programmatic change.
     */
    private val checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            vm.selectAll(isChecked)
        }

    }
}
