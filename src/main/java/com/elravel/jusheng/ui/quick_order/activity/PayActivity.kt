/*
 * Shows a payment QR code for one order and reacts when the view model reports payment progress.
 * initView reads the intent extras, draws the QR bitmap and price, and starts the pre-order and
 * account requests. Two observers then update the screen: one for the payment result and one for
 * the business order id. Back navigation depends on the BackType extra.
 */
package com.elravel.jusheng.ui.quick_order.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityPayBinding
import com.elravel.jusheng.ui.home.activity.HomeActivity
import com.elravel.jusheng.ui.quick_order.data.PayViewModel
import com.elravel.jusheng.ui.widght.TipsDialog
import com.elravel.jusheng.utils.ActivityCollector
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend.setDelayClickListener
import com.elravel.jusheng.utils.SavePay
import com.elravel.jusheng.utils.TryNumber
import com.uuzuche.lib_zxing.activity.CodeUtils

class PayActivity : BaseActivity<ActivityPayBinding, PayViewModel>() {

    /**
     * A value of 1 makes back navigation return to HomeActivity instead of the previous screen.
     */
    var type: Int = 0
    var url: String = ""
    var totalFee: Double = 0.0
    var orderId: Long = 0
    lateinit var qrCode: Bitmap

    override fun getVMClass() = PayViewModel::class.java

    override fun getLayoutId() = R.layout.activity_pay

    override fun binding() = binding.setData(vm)

    override fun initView() {
        showTitle(getString(R.string.pay_title))
        intent.extras?.let {
            type = it.getInt("BackType")
            // Url is required here, because the !! throws when the extra is absent.
            url = it.getString("Url")!!
            totalFee = TryNumber.parseDouble(it.getLong("TotalFee").toString())
            orderId = TryNumber.parseLong(it.getLong("orderId").toString())
            // The QR code is a 200dp square, converted to pixels, with no centre logo.
            qrCode = CodeUtils.createImage(url, AppUtil.dp2px(200), AppUtil.dp2px(200), null)
            binding.tvPrice.text = String.format(getString(R.string.pay_price), totalFee / 100)
            binding.ivQrCode.setImageBitmap(qrCode)
            // Both requests start only when extras were passed.
            vm.tradePreOrder(orderId)
            vm.getAccountData()
        }
        // Saves a screenshot of the whole window containing the QR code
        binding.btSave.setDelayClickListener {
            SavePay(this@PayActivity, object : SavePay.OnSaveListener {
                override fun save(isSuccess: Boolean) {
                    vm.showColorToastShort(if (isSuccess) R.string.pay_qr_code_save_success else R.string.pay_qr_code_save_filed)
                }
            }).execute(window.decorView)
        }
        vm.payResult.observe(this) {
            if (it) {
                // When the key is unset, the delivery flag defaults to true and selects
                // pay_success2.
                val deliveryMethod = vm.shp.get("shp_key_Delivery_Method", true) as Boolean
                showTips(getString(if (deliveryMethod) R.string.pay_success2 else R.string.pay_success1), object :
                    TipsDialog.OnDialogClickListener {
                    override fun click() {
                        // Closing the dialog goes through onBack, so the BackType rule still
                        // applies.
                        onBackPressed()
                    }
                })
            }
        }
        vm.bizOrderId.observe(this) {
            if (it.isNotEmpty()) {
                binding.hasPay.visibility = View.VISIBLE
            } else {
                binding.hasPay.visibility = View.GONE
            }
        }
    }

    override fun onBack(): Boolean {
        // This flag is set on every back press, whichever branch runs next.
        vm.checkStop = true
        return if (type == 1) {
            ActivityCollector.finishAll()
            startActivity(Intent(this, HomeActivity::class.java))
            true
        } else
            false
    }

}
