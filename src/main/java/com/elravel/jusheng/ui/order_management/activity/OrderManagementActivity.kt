/*
 * Shows a paged order list: the activity wires a pull-to-refresh layout, a tab bar and a
 * RecyclerView to OrderManagementViewModel, which owns the list data and the adapter. User actions
 * such as refresh, load more, tab changes, retrying from the empty state, exporting and confirming
 * a cancel are passed to the view model. The view model answers through LiveData fields that the
 * activity observes to stop spinners, open the detail or pay screen, share an exported file or
 * reload. For the string fields, an empty value means there is nothing to do. initView registers
 * every listener and observer before its final getData call starts the first load.
 */
package com.elravel.jusheng.ui.order_management.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityOrderManagementBinding
import com.elravel.jusheng.ui.order_management.data.OrderManagementViewModel
import com.elravel.jusheng.ui.quick_order.activity.PayActivity
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.ui.widght.ExcelDialog
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OrderManagementActivity :
    BaseActivity<ActivityOrderManagementBinding, OrderManagementViewModel>() {

    // Registered up front: launchers can't be registered once the activity is started
    private val orderDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A RESULT_OK from the detail screen triggers a full reload, so changes made there
            // show up in the list.
            binding.srlOrderList.autoRefresh()
        }
    }

    override fun getVMClass(): Class<OrderManagementViewModel> {
        return OrderManagementViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_management
    }

    override fun onBack(): Boolean {
        return false
    }


    override fun binding() {
        binding.setData(vm)
    }

    override fun initView() {
        showTitle(
            vm!!.getContextString(R.string.order_management_title),
            vm!!.getContextString(R.string.order_management_export),
            object : BaseActivity.OnWebCloseListener {
                override fun close() {
                    // The title bar's right-hand action opens the export dialog with the current
                    // row count. A blank name shows a toast and leaves the dialog open; any other
                    // name closes it and builds the file.
                    showExcel(vm!!.dataList.size,
                        object : ExcelDialog.OnDialogClickListener {
                            override fun excelName(name: String) {
                                if (name.isEmpty()) {
                                    vm!!.showColorToastShort(R.string.order_management_dialog_path_name)
                                } else {
                                    dismissExcel()
                                    vm!!.createExcel(name)
                                }
                            }
                        })
                }
            })


        binding.srlOrderList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm!!.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm!!.refresh()
            }
        })

        binding.tlOrderTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                vm!!.tabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Tapping the no-data image retries the load.
        Extend.setDelayClickListener(binding.ivNoData) { vm!!.getData() }

        binding.rvOrderList.layoutManager = LinearLayoutManager(this)
        binding.rvOrderList.addItemDecoration(OrderListItemDecoration())
        binding.rvOrderList.adapter = vm!!.adapter

        // One flag ends both the refresh and the load-more animations, since either kind of
        // request may have set it. A null value would throw at the !! check.
        vm!!.isFinish.observe(this, Observer { finished: Boolean? ->
            if (finished!!) {
                binding.srlOrderList.finishLoadMore()
                binding.srlOrderList.finishRefresh()
            }
        })

        vm!!.orderDetailID.observe(this, Observer { orderDetailID: String ->
            if (orderDetailID.isNotEmpty()) {
                orderDetailLauncher.launch(
                    Intent(
                        this,
                        OrderDetailActivity::class.java
                    ).putExtra("OrderID", orderDetailID)
                )
                // The value is reset to empty because LiveData replays its latest value to new
                // observers, for example after a rotation, which would otherwise open the detail
                // screen again.
                vm!!.orderDetailID.setValue("")
            }
        })

        vm!!.isSetSuccess.observe(this, Observer { isSetSuccess: Boolean ->
            if (isSetSuccess) {
                // After 2000 ms the flag is cleared before the reload, so a replayed true does not
                // schedule another reload. The Handler posts to the looper of the thread that
                // creates it.
                Handler().postDelayed({
                    vm!!.isSetSuccess.setValue(false)
                    vm!!.getData()
                }, 2000)
            }
        })

        // The emitted value is the order ID, which the dialog's confirm click passes to
        // cancelOrder.
        vm!!.showConfirm.observe(this, Observer { orderID: String ->
            if (orderID.isNotEmpty()) {
                showConfirm(
                    getString(R.string.order_item_bt_cancelOrder),
                    getString(R.string.order_item_cancel_msg),
                    object : ConfirmDialog.OnDialogClickListener {
                        override fun click() {
                            vm!!.cancelOrder(orderID)
                        }
                    })
            }
        })

        vm!!.share.observe(this, Observer<String> { excelPath ->
            if (excelPath.isNotEmpty()) {
                startActivity(AppUtil.createShareIntent(this, excelPath))
            }
        })

        vm!!.detailUrl.observe(this, Observer<String> { url ->
            if (url.isNotEmpty()) {
                // The fee and ID extras are read from the view model when the URL arrives, so they
                // must already be set by then.
                startActivity(
                    Intent(this, PayActivity::class.java)
                        .putExtra("BackType", 0)
                        .putExtra("Url", url)
                        .putExtra("TotalFee", vm!!.actualTotalFee.value)
                        .putExtra("orderId", vm!!.id.value)
                )
            }
        })
        vm!!.getData()
    }

    /**
     * Puts 10 px above and below every row, so neighbouring rows end up 20 px apart. set replaces
     * whatever offsets the super call produced.
     */
    class OrderListItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(0, 10, 0, 10)
        }

    }
}
