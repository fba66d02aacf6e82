/*
 * Shows one order's details on screen. It reads the order id from the launching intent, asks the
 * view model to load that order, and fills the views when the view model's orderDetail string
 * arrives, parsing it as JSON into an OrderDetailBean. The title bar's right-hand action opens an
 * Excel export dialog, which hands a non-empty file name to the view model. Further observers
 * react to share, by starting a share intent, and to deliverySuccess, by closing the screen with
 * RESULT_OK.
 */
package com.elravel.jusheng.ui.order_management.activity

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityOrderDetailBinding
import com.elravel.jusheng.ui.order_management.adapter.OrderDetailProductListAdapter
import com.elravel.jusheng.ui.order_management.data.OrderDetailViewModel
import com.elravel.jusheng.ui.order_management.data.bean.OrderDetailBean
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.ui.widght.ExcelDialog
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend.setDelayClickListener

/**
 * @Description: 订单详情页面
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel>() {


    /**
     * Order id read from the "OrderID" extra in initView; it stays empty until then.
     */
    var id: String = ""
    override fun getVMClass(): Class<OrderDetailViewModel> {
        return OrderDetailViewModel::class.java
    }

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {
        showTitle(
            vm.getContextString(R.string.order_detail_title),
            vm.getContextString(R.string.order_management_export),
            object : OnWebCloseListener {
                override fun close() {
                    showExcel(1, object : ExcelDialog.OnDialogClickListener {
                        override fun excelName(name: String) {
                            // An empty name only shows a toast and leaves the dialog open;
                            // otherwise the dialog is dismissed before createExcel is called with
                            // that name.
                            if (name.isEmpty()) {
                                vm.showColorToastShort(R.string.order_management_dialog_path_name)
                            } else {
                                dismissExcel()
                                vm.createExcel(name)
                            }
                        }
                    })
                }
            })

        // extras!! throws if the screen was started without extras, and toString() turns a missing
        // "OrderID" into the text "null".
        id = intent.extras!!.getString("OrderID").toString()
        // Empty strings are skipped, so only a non-empty payload is parsed and rendered.
        vm.orderDetail.observe(this, Observer {
            if (it.isNotEmpty()) {
                val bean = vm
                    .gson.fromJson(
                        it,
                        OrderDetailBean::class.java
                    )

                binding.tvId.text = bean.baseInfo.idOfStr
                binding.tvCreateTime.text =
                    bean.baseInfo.createTime

                //商品总金额
                binding.tvTotalAmount.text =
                    bean.baseInfo.totalAmount.toString() + ""
                // The subtotal is the sum of every item's itemAmount; for example, items of 12.5
                // and 7.5 give 20.0. map is used only for its side effect, and its result is
                // discarded.
                var subtotal: Double = 0.0
                bean.productItems.map { product ->
                    subtotal += product.itemAmount
                }

                //小计
                binding.tvAmount.text =
                    subtotal.toString() + ""

                // The stored discount is divided by 100 for display. If discount is an integer
                // type, the division drops the remainder, so 250 shows as 2.
                binding.tvDiscount.text =
                    (bean.baseInfo.discount / 100).toString()

                binding.tvShippingFee.text =
                    bean.baseInfo.shippingFee
                        .toString() + ""

                binding.tvBuyer.text =
                    bean.baseInfo.buyerContact.name

                binding.tvStatus.text =
                    AppUtil.getStatus(bean.baseInfo.status)

                // The self delivery button is shown only for orders in the "waitsellersend" status
                // whose preOrderId is above 0. A null preOrderId counts as 0, which hides the
                // button.
                if (bean.baseInfo.status == "waitsellersend") {

                    if (bean.baseInfo?.preOrderId ?: 0 > 0) {
                        binding.selfDelivery.visibility = View.VISIBLE
                    } else {
                        binding.selfDelivery.visibility = View.GONE
                    }


                } else {
                    binding.selfDelivery.visibility = View.GONE
                }

                // A click first shows a confirm dialog; only its click callback sends this bean to
                // selfDeliveryOrder.
                binding.selfDelivery.setDelayClickListener {

                    showConfirm(
                        getString(R.string.dialog_tips),
                        getString(R.string.self_delivery_tips),
                        object : ConfirmDialog.OnDialogClickListener {
                            override fun click() {
                                vm.selfDeliveryOrder(bean)
                            }
                        }
                    )

                }

                // With no trade terms, the order is shown as unpaid; otherwise the first term's
                // payment description is used.
                binding.tvPayWayDesc.text =
                    if (bean.tradeTerms.isEmpty())
                        vm.getContextString(R.string.order_detail_unpaid)
                    else bean.tradeTerms.get(0).payWayDesc


                binding.tvPayTime.text =
                    bean.baseInfo.payTime

                binding.tvRemake.text =
                    bean.baseInfo.remark

                binding.tvConsignee.text =
                    bean.baseInfo.receiverInfo.toFullName

                binding.tvMobile.text =
                    bean.baseInfo.receiverInfo.toMobile

                binding.tvAddress.text =
                    bean.baseInfo.receiverInfo.toArea

                // A new adapter is built from the order's product items each time a payload
                // arrives.
                binding.nslvProductList.adapter =
                    OrderDetailProductListAdapter(
                        this,
                        bean.productItems
                    )
            }
        })

        // A non-empty share value is passed to AppUtil.createShareIntent and the result is
        // started; empty values are ignored.
        vm.share.observe(this, Observer {
            if (it.isNotEmpty()) {
                startActivity(
                    AppUtil.createShareIntent(this, it)
                )
            }
        })


        vm.deliverySuccess.observe(this, Observer {

            if (it) {
                // After a successful delivery, the screen waits 2000 ms, then returns RESULT_OK to
                // its caller and closes.
                Handler().postDelayed({
                    setResult(Activity.RESULT_OK)
                    finish()
                }, 2000)
            }

        })

        // The load request is sent last, after every observer has been registered.
        vm.getOrderDetail(id)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun onBack(): Boolean {
        return false
    }

    companion object {
        /**
         * Request code constant; a caller that starts this screen for a result gets RESULT_OK back
         * after a successful self delivery.
         */
        const val ORDER_REQUEST_CODE = 1200
    }

}
