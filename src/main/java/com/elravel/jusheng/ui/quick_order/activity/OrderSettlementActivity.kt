/*
 * Drives the order settlement screen: the discount, freight and remark fields write into the view
 * model's LiveData, and three observers rebuild orderTotalPrice when the goods total, discount or
 * freight changes. Submitting calls vm.submit(), and the screen then waits on detailUrl, opening
 * PayActivity once it holds a non-empty URL. The delivery choice lives in isSelfRaising, which the
 * two option views set and an observer turns into highlighting and hint text.
 */
package com.elravel.jusheng.ui.quick_order.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityOrderSettlementBinding
import com.elravel.jusheng.ui.quick_order.data.OrderSettlementViewModel
import com.elravel.jusheng.utils.Extend.setDelayClickListener
import com.elravel.jusheng.utils.SimplifyDoubleTextWatcher
import com.elravel.jusheng.utils.TryNumber

class OrderSettlementActivity : BaseActivity<ActivityOrderSettlementBinding, OrderSettlementViewModel>() {
    override fun getVMClass() = OrderSettlementViewModel::class.java

    override fun getLayoutId() = R.layout.activity_order_settlement

    override fun onBack() = false

    override fun binding() {
        binding.setData(vm)
    }

    override fun initView() {
        showTitle(getString(R.string.order_settlement_text_title))

        //优惠
        binding.etPreferential.addTextChangedListener(SimplifyDoubleTextWatcher(binding.etPreferential, object: SimplifyDoubleTextWatcher.OnAfterDoubleTextListener{
            override fun afterText(str: String) {
                // Each edit stores the parsed number, which fires the preferential observer below
                // and refreshes the total.
                vm.preferential.value = TryNumber.parseDouble(str)
            }
        }))

        //运费
        binding.etFreight.addTextChangedListener(SimplifyDoubleTextWatcher(binding.etFreight, object:SimplifyDoubleTextWatcher.OnAfterDoubleTextListener{
            override fun afterText(str: String) {
                // Same as the discount field, but feeding freight and its observer.
                vm.freight.value = TryNumber.parseDouble(str)
            }
        }))

        //备注
        binding.etRemake.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Keeps the raw remark text on every edit; no parsing applies here.
                vm.remake.value = editable.toString()
            }
        })

        //计算实际订单总价
        vm.commodityTotalPrice.observe(this, {
            // Total is the goods total minus the discount plus freight, e.g. 100 − 10 + 5 = 95.
            // All three values must be non-null by the time any of these observers runs, or the !!
            // throws.
            vm.orderTotalPrice.value =
                (vm.commodityTotalPrice.value!! - vm.preferential.value!! + vm.freight.value!!)
        })
        // The same formula is repeated so that a change to any one input rebuilds the total.
        vm.preferential.observe(this, {
            vm.orderTotalPrice.value =
                (vm.commodityTotalPrice.value!! - vm.preferential.value!! + vm.freight.value!!)
        })
        vm.freight.observe(this, {
            vm.orderTotalPrice.value =
                (vm.commodityTotalPrice.value!! - vm.preferential.value!! + vm.freight.value!!)
        })

        //提交订单
        binding.btSubmit.setDelayClickListener {
            // The outcome is not returned here; it arrives through the detailUrl observer.
            vm.submit()
        }

        //检测订单是否提交成功
        vm.detailUrl.observe(this, {
            // An empty URL means there is nothing to open, so only a non-empty one starts payment.
            if (it.isNotEmpty()) {
                // TotalFee and shop both carry actualTotalFee; BackType is a fixed 1.
                startActivity(
                    Intent(this@OrderSettlementActivity, PayActivity::class.java)
                        .putExtra("BackType", 1)
                        .putExtra("Url", it)
                        .putExtra("TotalFee", vm.actualTotalFee.value)
                        .putExtra("orderId", vm.id.value)
                        .putExtra("shop", vm.actualTotalFee.value)

                )
            }
        })
        vm.isSelfRaising.observe(this, {
            // True marks the second option as chosen and false the first; the other view's
            // background is cleared so only one looks selected.
            if (it) {
                binding.tvDeliveryMethod2.setBackgroundResource(R.drawable.shape_blue_button_normal)
                binding.tvDeliveryMethod1.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDeliveryMethod.text = getString(R.string.order_settlement_hint_delivery_method2)
                binding.tvDeliveryMethod.setTextColor(Color.parseColor("#30A3F3"))
            } else {
                binding.tvDeliveryMethod1.setBackgroundResource(R.drawable.shape_blue_button_normal)
                binding.tvDeliveryMethod2.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDeliveryMethod.text = getString(R.string.order_settlement_hint_delivery_method1)
                binding.tvDeliveryMethod.setTextColor(Color.parseColor("#F90F2A"))
            }
        })
        binding.tvDeliveryMethod1.setDelayClickListener {
            // Clicks only set the flag; the isSelfRaising observer redraws both options.
            vm.isSelfRaising.value = false
        }
        binding.tvDeliveryMethod2.setDelayClickListener {
            vm.isSelfRaising.value = true
        }
    }

}
