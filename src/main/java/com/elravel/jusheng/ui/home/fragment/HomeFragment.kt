/*
 * Drives the home tab: binding() exposes the view model to the layout, then initView sets up a
 * banner carousel from vm.bannerList, a pull-to-refresh, a quick-order button, and a two-column
 * grid built from vm.homeButtons. Each tap in the grid opens a management screen chosen by its
 * type code. Today's amount is fetched through vm.getTodayAmount on every onResume and on each
 * pull-down refresh. The sales text is rebuilt whenever vm.sales changes.
 */
package com.elravel.jusheng.ui.home.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseFragment
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.databinding.FragmentHomeBinding
import com.elravel.jusheng.ui.customer_management.activity.CustomerManagementActivity
import com.elravel.jusheng.ui.excel.activity.ExcelListActivity
import com.elravel.jusheng.ui.home.activity.OnFragmentCallBackListener
import com.elravel.jusheng.ui.home.daapter.HomeButtonAdapter
import com.elravel.jusheng.ui.home.daapter.ImageAdapter
import com.elravel.jusheng.ui.home.data.FragmentHomeViewModel
import com.elravel.jusheng.ui.merchandise_management.activity.MerchandiseManagementActivity
import com.elravel.jusheng.ui.order_management.activity.OrderManagementActivity
import com.elravel.jusheng.ui.quick_order.activity.QuickOrderActivity
import com.elravel.jusheng.ui.widght.HomeButtonItemDecoration
import com.elravel.jusheng.utils.Extend.setDelayClickListener
import com.youth.banner.indicator.CircleIndicator

class HomeFragment: BaseFragment<FragmentHomeBinding, FragmentHomeViewModel>() {
    lateinit var listener: OnFragmentCallBackListener
    override fun getLayoutId() = R.layout.fragment_home

    override fun getVMClass() = FragmentHomeViewModel::class.java

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {
        // The adapter is built once over vm.bannerList, and start() comes last, after the adapter
        // and indicator are set.
        binding.banner
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(ImageAdapter(vm.bannerList))
            .setIndicator(CircleIndicator(context))
            .start()
        // Only pull-down refresh is used here; the load-more gesture is turned off.
        binding.srlHome.setEnableLoadMore(false)
        binding.srlHome.setOnRefreshListener {
            vm.getTodayAmount()
            // finishRefresh runs as soon as getTodayAmount returns, so ending the spinner does not
            // wait for a vm.sales update.
            it.finishRefresh()
        }

        binding.btPlaceOrder.setDelayClickListener {
            startActivity(Intent(activity, QuickOrderActivity::class.java))
        }

        // Two columns, so for example four buttons lay out as two rows of two.
        binding.rvButton.layoutManager = GridLayoutManager(context, 2)
        binding.rvButton.addItemDecoration(HomeButtonItemDecoration())
        // The adapter gets vm.homeButtons and reports each tap as an Int type to itemClick below.
        binding.rvButton.adapter = HomeButtonAdapter(vm.homeButtons, object : HomeButtonAdapter.OnHomeButtonClickListener {
            override fun itemClick(type: Int) {
                // type is HomeButtonBean.buttonType; there is no else branch, so values other than
                // the four BUTTON_TYPE_* constants do nothing.
                when(type) {
                    Constant.BUTTON_TYPE_MERCHANDISE_MANAGEMENT -> startActivity(Intent(context, MerchandiseManagementActivity::class.java))      //商品管理
                    Constant.BUTTON_TYPE_ORDER_MANAGEMENT -> startActivity(Intent(context, OrderManagementActivity::class.java))        //订单中心
                    // The extra isSettlement=false goes to the customer list screen for it to
                    // read.
                    Constant.BUTTON_TYPE_CUSTOMER_MANAGEMENT -> startActivity(Intent(context, CustomerManagementActivity::class.java)     //客户管理  【客户列表】
                                    .putExtra("isSettlement",false))
                    Constant.BUTTON_TYPE_EXCEL_TABLE -> startActivity(Intent(context, ExcelListActivity::class.java))        //对账单交接
                }
            }
        })

        // The emitted value is ignored; the text is rebuilt from vm.salesString on each change.
        vm.sales.observe(this, Observer {
            binding.tvSales.text = vm.salesString
        })

    }

    override fun onResume() {
        super.onResume()
        // Reloading here covers the first display and any return from a screen started above, so
        // initView makes no separate call.
        vm.getTodayAmount()
    }
}
