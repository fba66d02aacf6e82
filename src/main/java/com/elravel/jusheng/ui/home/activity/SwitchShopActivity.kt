/*
 * Shows the shops the user can switch to and submits the chosen one through the view model.
 * initView sets up the title, the list and pull-to-refresh, then starts the first load. The JSON
 * list the view model publishes is parsed into dataList, which the adapter reads directly. A
 * tapped row sends that shop's memberId to the view model. A non-empty completion message sets the
 * result and shows a dialog that closes the screen.
 */
package com.elravel.jusheng.ui.home.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivitySwitchShopBinding
import com.elravel.jusheng.ui.home.daapter.ShopListAdapter
import com.elravel.jusheng.ui.home.data.SwitchShopViewModel
import com.elravel.jusheng.ui.home.data.bean.ShopBean
import com.elravel.jusheng.ui.widght.TipsDialog

class SwitchShopActivity : BaseActivity<ActivitySwitchShopBinding, SwitchShopViewModel>() {

    override fun getVMClass(): Class<SwitchShopViewModel> {
        return SwitchShopViewModel::class.java
    }

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {
        showTitleWithTips(getString(R.string.switch_shop_title), object : BaseActivity.OnTitleTipsListener {
            override fun tipsClick() {
                vm.tips.value = getString(R.string.switch_shop_title_tips)
            }

        })

        binding.rvShopList.adapter = sla
        binding.rvShopList.addItemDecoration(ItemDecoration())
        // The current shop id must already be in the view model here, or the !! throws; it decides
        // which row gets the check mark.
        sla.setID(vm.shopid.value!!)
        binding.srlShopList.setEnableLoadMore(false)
        binding.srlShopList.setOnRefreshListener { vm.loadShopList() }
        vm.shopList.observe(this, Observer {
            binding.srlShopList.finishRefresh()
            // dataList is the same list object the adapter holds, so it is edited in place and
            // then notified; an empty payload leaves the list empty.
            dataList.clear()
            if (it.isNotEmpty()) {
                dataList.addAll(vm.gson.fromJson<List<ShopBean>>(it, object : TypeToken<List<ShopBean>>() {}.type))
            }
            sla.notifyDataSetChanged()
        })

        vm.operationCompleted.observe(this, Observer {
            if (it.isNotEmpty()) {
                // The result is set before the dialog appears, so the caller receives
                // isSwitchComplete however the activity then finishes.
                setResult(RESULT_OK, Intent().putExtra("isSwitchComplete", true))
                showTips(it, object : TipsDialog.OnDialogClickListener {
                    override fun click() {
                        vm.tips.value = ""
                        finish()
                    }
                })
            }
        })

        vm.loadShopList()
    }

    override fun getLayoutId(): Int = R.layout.activity_switch_shop

    override fun onBack(): Boolean = false

    var dataList = mutableListOf<ShopBean>()
    val sla = ShopListAdapter(dataList, object : ShopListAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            vm.upDataShop(dataList[position].memberId)
        }

    })

    class ItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Indexing the Rect sets left, top and right to 0 and bottom to 20, leaving a 20 px
            // gap under each row.
            outRect[0, 0, 0] = 20
        }
    }
}
