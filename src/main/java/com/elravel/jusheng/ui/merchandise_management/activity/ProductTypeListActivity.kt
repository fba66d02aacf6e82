/*
 * Shows a pull-to-refresh list of product types and returns an ID to the screen that started it.
 * The incoming "ProductID" extra seeds vm.productID. The list loads through vm.getProductType at
 * start and on every pull-to-refresh. Once vm.isBack turns true, the current productID is returned
 * with RESULT_OK.
 */
package com.elravel.jusheng.ui.merchandise_management.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityProductTypeLsitBinding
import com.elravel.jusheng.ui.merchandise_management.data.ProductTypeListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ProductTypeListActivity : BaseActivity<ActivityProductTypeLsitBinding, ProductTypeListViewModel>() {

    override fun getVMClass(): Class<ProductTypeListViewModel> {
        return ProductTypeListViewModel::class.java
    }

    override fun binding() {
        binding.data = vm

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_product_type_lsit
    }

    override fun initView() {
        showTitle(vm.getContextString(R.string.product_type_title))
        // The caller's current ID seeds vm.productID, which is the value later returned.
        vm.productID.value = intent.extras!!.getLong("ProductID")
        // Load-more is switched off, so the list reloads only on pull-to-refresh and at start.
        binding.srlProductList.setEnableLoadMore(false)
        binding.srlProductList.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.getProductType()
            }

        })
        binding.rvProductList.layoutManager = LinearLayoutManager(this)
        binding.rvProductList.adapter = vm.adapter
        // 加载成功 刷新 加载动画消失
        vm.loading.observe(this) {
            // Only a non-empty loading value ends the refresh animation.
            if (it.isNotEmpty()) {
                binding.srlProductList.finishRefresh()
            }
        }
        vm.isBack.observe(this) {
            if (it) {
                // Uses the "ProductID" key that the calling screen's result launcher reads, with
                // whatever vm.productID holds at that moment.
                setResult(Activity.RESULT_OK, Intent().putExtra("ProductID", vm.productID.value!!))
                finish()
            }
        }
        vm.getProductType()
    }

    override fun onBack() = false
}
