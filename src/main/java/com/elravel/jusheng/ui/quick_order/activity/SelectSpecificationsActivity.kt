/*
 * Shows one product's specification screen where the user sets order price and quantity, either
 * once for the whole product or per SKU through a list adapter. On start it asks the view model to
 * load data for the "CategoryID" extra, and it fills the header when the view model's setData flag
 * turns true. Text watchers push the edited price and quantity strings into orderPrice and
 * orderNumber. The number and price LiveData drive the two total labels. When the back flag turns
 * true, the screen finishes with an "isOperated" result.
 */
package com.elravel.jusheng.ui.quick_order.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivitySelectSpecificationsBinding
import com.elravel.jusheng.ui.quick_order.adapter.SelectSpecificationAdapter
import com.elravel.jusheng.ui.quick_order.data.SelectSpecificationsViewModel
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend.getContextString
import com.elravel.jusheng.utils.Extend.setDelayClickListener
import com.elravel.jusheng.utils.SimplifyDoubleTextWatcher
import com.elravel.jusheng.utils.SimplifyIntTextWatcher
import com.elravel.jusheng.utils.TryNumber

class SelectSpecificationsActivity :
    BaseActivity<ActivitySelectSpecificationsBinding, SelectSpecificationsViewModel>() {
    override fun getVMClass(): Class<SelectSpecificationsViewModel> {
        return SelectSpecificationsViewModel::class.java
    }

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {
        showTitle(getString(R.string.select_specifications_title))

        binding.rvSelectSpecifications.layoutManager = LinearLayoutManager(this)

        // Every edit of the price field is passed on as a plain string to vm.orderPrice; which
        // text reaches the listener is decided by the watcher class.
        binding.etBatchPrice.addTextChangedListener(
            SimplifyDoubleTextWatcher(binding.etBatchPrice,
                object : SimplifyDoubleTextWatcher.OnAfterDoubleTextListener {
                    override fun afterText(str: String) {
                        vm.orderPrice.value = str
                    }
                })
        )

        binding.etBatchNumber.addTextChangedListener(
            SimplifyIntTextWatcher(binding.etBatchNumber,
                object : SimplifyIntTextWatcher.OnAfterIntTextListener {
                    override fun afterText(str: String) {
                        vm.orderNumber.value = str
                    }

                })
        )

        // Empty fields pass the check, and only a non-empty value that parses to zero is rejected.
        // For example, price "0" or number "00" shows the error toast and stops, while an empty
        // price with number "3" goes on to the adapter's batchAdd. The safe call makes the tap do
        // nothing when no SKU adapter was created.
        binding.tvBatchAdd.setDelayClickListener {
            AppUtil.onInactive(this, binding.etBatchNumber)
            val price = binding.etBatchPrice.text.toString()
            val number = binding.etBatchNumber.text.toString()
            if ((price.isNotEmpty() && TryNumber.parseDouble(price) == 0.0) ||
                (number.isNotEmpty() && TryNumber.parseInt(number) == 0)
            ) {
                vm.showColorToastShort(R.string.select_specifications_pn_error)
                return@setDelayClickListener
            }
            vm.sAdapter?.batchAdd(price, number)
        }
        binding.btAdd.setOnClickListener {
            vm.add()
        }

        // Header and list setup run only after the view model flags that its data is ready.
        vm.setData.observe(this, {
            if (it) {
                setData()
            }
        })
        vm.number.observe(this, {
            binding.tvNumber.text = vm.getNumberText()
        })
        vm.price.observe(this, {
            binding.tvTotalPrice.text = vm.getPriceText()
        })
        vm.back.observe(this, {
            if (it) {
                // The caller learns through RESULT_OK and the "isOperated" flag that an order
                // change was made here.
                setResult(RESULT_OK, Intent().putExtra("isOperated", true))
                finish()
            }
        })

        // The non-null assertion throws if the activity is started without extras. A missing
        // "CategoryID" key reads as 0.
        vm.getData(intent.extras!!.getLong("CategoryID"))
    }

    private fun setData() {
        vm.specificationData?.let {
            // The image URL is the fixed prefix plus the first image path. When image is null,
            // only the bare prefix is requested, and the placeholder covers both loading and
            // error.
            Glide.with(context)
                .load(
                    "https://cbu01.alicdn.com/" + if (it.productInfo.image != null)
                        it.productInfo.image?.images?.get(0) else ""
                )
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(binding.ivPhoto)
            binding.tvTitle.text = it.productInfo.subject
            binding.tvMsg.text = java.lang.String.format(
                context.getContextString(R.string.select_specifications_item_starts_number),
                it.productInfo.saleInfo.amountOnSale,
                it.productInfo.saleInfo.minOrderQuantity,
                it.productInfo.saleInfo.unit
            )
            binding.tvPrice.text =
                AppUtil.getPrice(it.productInfo.saleInfo.priceRanges)

            // Both batch fields are prefilled only when the product already carries a quantity
            // above zero.
            if (it.productInfo.number > 0) {
                binding.etBatchPrice.setText(it.productInfo.price.toString())
                binding.etBatchNumber.setText(it.productInfo.number.toString())
            }

            // Without SKUs the product is ordered with a single batch price and quantity
            if (it.productInfo.skuInfos.isNullOrEmpty()) {
                // This test is true only for a non-null empty list. A null list takes the else
                // branch, where the hint falls back to 0.0.
                if (it.productInfo.saleInfo.priceRanges?.size == 0) {
                    binding.etBatchPrice.hint = getString(R.string.select_specifications_no_price)
                } else {
                    binding.etBatchPrice.hint = String.format(
                        getString(R.string.select_specifications_item_price),
                        if (it.productInfo.saleInfo.priceRanges != null) it.productInfo.saleInfo.priceRanges!![0].price else 0.0
                    )
                }
                binding.etBatchNumber.setHint(R.string.select_specifications_et_number2)
                binding.tvBatchAdd.visibility = View.GONE
                binding.tv3.visibility = View.GONE
                // The total is the typed unit price times the current quantity. For example, "2.5"
                // with number 4 gives 10.0, and an empty field counts as 0.0.
                vm.orderPrice.observe(this, { str ->
                    vm.price.value =
                        (if (str.isEmpty()) 0.0 else str.toDouble()) * vm.number.value!!
                })
                // Quantity changes recompute the total with the typed price when there is one, and
                // with the first price range otherwise. For example, an empty price field, a first
                // range of 3.0 and quantity "5" give 15.0.
                vm.orderNumber.observe(this, { str ->
                    vm.number.value = if (str.isEmpty()) 0 else str.toInt()
                    vm.price.value = (if (binding.etBatchPrice.text.toString().isEmpty()) {
                        (if (it.productInfo.saleInfo.priceRanges.isNullOrEmpty()
                        ) 0.0 else it.productInfo.saleInfo.priceRanges!![0].price) * vm.number.value!!
                    } else {
                        TryNumber.parseDouble(vm.orderPrice.value!!) * vm.number.value!!
                    })
                })
            } else {
                binding.etBatchPrice.setHint(R.string.select_specifications_et_price)
                binding.etBatchNumber.setHint(R.string.select_specifications_et_number)
                binding.tvBatchAdd.visibility = View.VISIBLE
                binding.tv3.visibility = View.VISIBLE
                // The adapter receives the SKU list and a default unit price taken from the first
                // price range, or 0.0 when there is none. It is stored on the view model so that
                // batch add and calculatedAmount can reach it. Each selection in the list calls
                // back into calculatedAmount to refresh the totals.
                vm.sAdapter = SelectSpecificationAdapter(
                    context,
                    it.productInfo.skuInfos!!,
                    if (!it.productInfo.saleInfo.priceRanges.isNullOrEmpty()) it.productInfo.saleInfo.priceRanges!![0].price else 0.0,
                    object : SelectSpecificationAdapter.OnSelectSpecificationListener {
                        override fun select() {
                            vm.calculatedAmount()
                        }
                    })
                binding.rvSelectSpecifications.adapter = vm.sAdapter
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_specifications
    }

    override fun onBack(): Boolean {
        return false
    }
}
