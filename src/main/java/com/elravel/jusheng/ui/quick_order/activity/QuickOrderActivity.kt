/*
 * Runs a quick-order screen. The current order lives in the companion lists quickOrderList and
 * specificationsList of QuickOrderViewModel and is shown through vm.adapter. LiveData observers on
 * vm switch between the empty state and the button bar, open specification selection when
 * categoryID turns positive, and ask for confirmation before a delete. Three activity-result
 * launchers start the product, specification and settlement screens, and each one reacts to a
 * boolean extra in the result. Because the order lists sit in the companion object, this screen
 * clears them itself when the order is emptied and in onDestroy.
 */
package com.elravel.jusheng.ui.quick_order.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityQuickOrderBinding
import com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel
import com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel.Companion.quickOrderList
import com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel.Companion.specificationsList
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.utils.Extend

/**功能描述：点单页面
 */
class QuickOrderActivity : BaseActivity<ActivityQuickOrderBinding, QuickOrderViewModel>() {
    override fun getVMClass(): Class<QuickOrderViewModel> = QuickOrderViewModel::class.java

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {


        showTitle(vm.getContextString(R.string.quick_order_title),vm.getContextString(R.string.quick_order_back), object :
            BaseActivity.OnWebCloseListener {
            override fun close() {
                // The title bar's right action clears the whole order, and an empty order gets a
                // toast instead of a confirmation dialog.
                if(quickOrderList.isEmpty()){
                    vm.showColorToastShort(R.string.quick_order_confirm_clear_error)
                }else{
                    showConfirm(
                        getString(R.string.quick_order_confirm_clear_title), getString(R.string.quick_order_confirm_clear_msg),
                        object : ConfirmDialog.OnDialogClickListener {
                            override fun click() {
                                // Both companion lists are emptied together before refreshList, so
                                // the adapter and the totals rebuild from an empty order.
                                quickOrderList.clear()
                                specificationsList.clear()
                                vm.refreshList()
                            }
                        })
                }

            }
        })

        //商品列表
        binding.rvOrder.layoutManager = LinearLayoutManager(this)
        binding.rvOrder.adapter = vm.adapter

        Extend.setDelayClickListener(binding.ivNoData) { goSelect() }
        Extend.setDelayClickListener(binding.btAdd) { goSelect() }
        Extend.setDelayClickListener(binding.btSettlement) { goSettlement() }

        // A count above zero shows the button bar and hides the empty-state image and hint, and a
        // count of zero does the reverse.
        vm.dataSize.observe(this, { size: Int? ->
            if (size!! > 0) {
                binding.llButton.visibility = View.VISIBLE
                binding.ivNoData.visibility = View.GONE
                binding.tv1.visibility = View.GONE
            } else {
                binding.llButton.visibility = View.GONE
                binding.ivNoData.visibility = View.VISIBLE
                binding.tv1.visibility = View.VISIBLE
            }
        })

        //分类ID大于0时跳转至选择规格页面
        vm.categoryID.observe(this, {
            if(it >0) goSpecifications(it)
        })
        //删除点单
        vm.deleteID.observe(this, { id: Long? ->
            if(id!! >0){
                showConfirm(getString(R.string.quick_order_confirm_delete_title),
                    getString(R.string.quick_order_confirm_delete_msg),
                    object : ConfirmDialog.OnDialogClickListener {
                        override fun click() {
                            vm.deleteItem(id)
                        }
                    })
                // Reset to zero so the same id can trigger the dialog again and a re-attached
                // observer does not reopen it; the dialog keeps its own copy of the id.
                vm.deleteID.value = 0L
            }
        })
        // These two observers use the change only as a trigger, because the text comes from the
        // view model's formatting methods and not from the observed value.
        vm.selected.observe(this, { binding.tvSelected.text = vm.getSelectedText() })
        vm.totalPrice.observe(this, { binding.tvTotalPrice.text = vm.getTotalPriceText() })
    }

    // 结果回调须在页面启动前注册
    private val settlementLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // getBoolean returns false when the key is absent, so only an explicit true isClosed
            // empties the order in the same way as the clear action.
            val isClosed = result.data!!.extras!!.getBoolean("isClosed")
            if (isClosed) {
                quickOrderList.clear()
                specificationsList.clear()
                vm.refreshList()
            }
        }
    }

    /**
     * The specification screen asks for a list refresh only by returning isOperated as true, and
     * any other result leaves the list as it is.
     */
    private val specificationsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val isOperated = result.data!!.extras!!.getBoolean("isOperated")
            if (isOperated) {
                vm.refreshList()
            }
        }
    }

    private val selectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val isComplete = result.data!!.extras!!.getBoolean("isComplete")
            // After product selection, quantities and amounts are recalculated and the adapter is
            // redrawn, but only if the order now has items; this path calls notifyDataSetChanged
            // rather than refreshList.
            if (isComplete && quickOrderList.size > 0) {
                vm.calculatedQuantityAmount()
                vm.adapter.notifyDataSetChanged()
            }
        }
    }

    //去结算
    private fun goSettlement() {
        // This method has no empty-order check of its own, because the settlement button sits in
        // llButton, which the dataSize observer hides when the count is zero.
        settlementLauncher.launch(Intent(context, OrderSettlementActivity::class.java))
    }

    //去选择规格
    private fun goSpecifications(categoryID:Long) {
        // The selected category id reaches the specification screen under the "CategoryID" extra.
        specificationsLauncher.launch(Intent(context, SelectSpecificationsActivity::class.java)
             .putExtra("CategoryID",categoryID))
    }

    //去选择商品
    private fun goSelect() {
        selectLauncher.launch(Intent(context, SelectOrderActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The order lists are in the companion object and outlive this activity, so they are
        // cleared here to keep the next visit from starting with this order.
        quickOrderList.clear()
        specificationsList.clear()
    }

    override fun onBack(): Boolean {
        // Back never closes the screen straight away, because finish runs only after the user
        // confirms the dialog.
        showConfirm(
            getString(R.string.quick_order_confirm_back_title), getString(R.string.quick_order_confirm_back_msg),
            object : ConfirmDialog.OnDialogClickListener {
                override fun click() {
                    finish()
                }
            })
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_quick_order

}
