/*
 * Shows a searchable, pull-to-refresh list of products from SelectOrderViewModel so the user can
 * build a quick order, and updates the count and price labels as the view model changes them.
 * Control is mostly one-way: the activity forwards taps and refresh gestures to the view model,
 * then reacts to its LiveData. The title button opens a product type screen whose returned id
 * becomes a group filter. A selected item id opens a specifications screen. The activity closes
 * with a result once isComplete turns true.
 */
package com.elravel.jusheng.ui.quick_order.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivitySelectOrderBinding
import com.elravel.jusheng.ui.merchandise_management.activity.ProductTypeListActivity
import com.elravel.jusheng.ui.quick_order.data.SelectOrderViewModel
import com.elravel.jusheng.utils.Extend
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

class SelectOrderActivity : BaseActivity<ActivitySelectOrderBinding, SelectOrderViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_select_order
    }

    override fun getVMClass(): Class<SelectOrderViewModel> {
        return SelectOrderViewModel::class.java
    }

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {
        // The close callback of the title listener opens the product type list.
        showTitle(vm.getContextString(R.string.select_order_title), vm.getContextString(R.string.select_order_type), object : BaseActivity.OnWebCloseListener {
            override fun close() {
                goProductList()
            }
        })

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // The trimmed check means whitespace-only input such as "   " still hides the
                // clear button.
                if (s.toString().trim().length > 0) {
                    vm.isShowClear.value = View.VISIBLE

                } else {
                    vm.isShowClear.value = View.GONE

                }

            }
        })
        binding.srlOrder.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.refreshData()
            }

        })

        with(binding.rvOrder) {
            layoutManager = LinearLayoutManager(this@SelectOrderActivity)
            adapter = vm.categoryAdapter
        }
        Extend.setDelayClickListener(binding.tvSearch) {
            // The search key is stored only when search is tapped, not while typing, so editing
            // the field alone never reloads the list.
            vm.subjectKey.value = binding.etSearch.text.toString().trim()

            vm.getData()

        }
        Extend.setDelayClickListener(binding.rlClear) {
            // Clearing the text hides the clear button through the watcher above, but it does not
            // reset subjectKey or reload the list.
            binding.etSearch.setText("")


        }
        Extend.setDelayClickListener(binding.ivNoData) {
            vm.getData()
        }

        Extend.setDelayClickListener(binding.btComplete) {

            vm.complete(true)

        }

        vm.number.observe(this) {
            binding.tvNumber.text = vm.getNumberText()
        }
        vm.price.observe(this) {
            binding.tvPrice.text = vm.getPriceText()

        }
        // Both finish calls are made because the flag does not say whether a refresh or a
        // load-more was running.
        vm.isFinish.observe(this) {
            if (it){
                binding.srlOrder.finishRefresh()
                binding.srlOrder.finishLoadMore()
            }

        }
        vm.selectSpecificationID.observe(this) {

            // 0 is the reset value written when the specifications screen returns, so the observer
            // does not reopen that screen when the value is cleared.
            if (it == null || it != 0L) {
                goSpecifications(it)
            }


        }
        vm.isComplete.observe(this) {
            if (it){
                // The caller receives isComplete=true only on this path, while a back press leaves
                // the choice to vm.complete(false).
                setResult(RESULT_OK, Intent().putExtra("isComplete", true))
                finish()
            }

        }

        // The first load runs after every observer is registered, so its results reach the labels
        // and the refresh layout.
        vm.getData()
    }

    /**
     * If a result carries ProductID, it becomes the group filter and the list is fetched again.
     */
    private val productListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    vm.groupIds.value = result.data!!.extras!!.getLong("ProductID")
                    vm.getData()
                }

            }

        }

    /**
     * The current group id is passed under the same ProductID key that the result comes back with.
     */
    private fun goProductList() {
        productListLauncher.launch(Intent(
                context,
                ProductTypeListActivity::class.java
        ).putExtra("ProductID", vm.groupIds.value as Serializable?))
    }

    /**
     * Every result, even a cancel, resets the selected id to 0, so tapping the same item again
     * still counts as a change. The list is refreshed only when the screen reports isOperated.
     */
    private val specificationsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            vm.selectSpecificationID.value = 0
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val bundle = result.data!!.extras!!
                    if (bundle.getBoolean("isOperated")) {
                        vm.refreshList()

                    }
                }

            }

        }

    private fun goSpecifications(categoryID: Long) {
        specificationsLauncher.launch(Intent(
                context,
                SelectSpecificationsActivity::class.java
        ).putExtra("CategoryID", categoryID))
    }

    /**
     * Back does not close the screen directly. The activity finishes only if the view model then
     * sets isComplete to true.
     */
    override fun onBack(): Boolean {
        vm.complete(false)
        return true
    }

}
