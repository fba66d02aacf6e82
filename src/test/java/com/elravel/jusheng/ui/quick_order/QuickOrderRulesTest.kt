/*
 * Checks the rules the quick-order screens enforce on missing, zero, too small or too large input,
 * one screen at a time, on products seeded on the server or copied by the test.
 * SelectSpecificationsActivity is launched straight at a product through the CategoryID extra and
 * used only after its setData turns true; its add button is pressed through add, where a null
 * answer means the entry was accepted. Each test starts signed in with an empty cart, so what an
 * add stores is the single entry of specificationsList, and reopening the same product shows it
 * again.
 */
package com.elravel.jusheng.ui.quick_order

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.merchandise_management.row
import com.elravel.jusheng.ui.merchandise_management.tap
import com.elravel.jusheng.ui.merchandise_management.text
import com.elravel.jusheng.ui.quick_order.activity.OrderSettlementActivity
import com.elravel.jusheng.ui.quick_order.activity.QuickOrderActivity
import com.elravel.jusheng.ui.quick_order.activity.SelectOrderActivity
import com.elravel.jusheng.ui.quick_order.activity.SelectSpecificationsActivity
import com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class QuickOrderRulesTest : AppTest() {
    @Before
    fun emptyCart() {
        QuickOrderViewModel.quickOrderList.clear()
        QuickOrderViewModel.specificationsList.clear()
        signIn()
    }

    private fun spec(id: Long): SelectSpecificationsActivity {
        val a = launch(SelectSpecificationsActivity::class.java,
            Intent(app, SelectSpecificationsActivity::class.java).putExtra("CategoryID", id)).get()
        waitFor { a.vm.setData.value!! }
        return a
    }

    /** Taps the add button; the toast it raised, if any. */
    private fun add(a: SelectSpecificationsActivity): String? {
        // Without the reset an older toast would be returned and an accepted add could not be told
        // from a refused one.
        ShadowToast.reset()
        tap(a.binding.btAdd)
        return toastText()
    }

    /**
     * A field inside one SKU row, such as the quantity et_number or the price et_price.
     */
    private fun SelectSpecificationsActivity.field(row: Int, id: Int) =
        binding.rvSelectSpecifications.row(row).findViewById<EditText>(id)

    @Test
    fun singleQuantityChecks() { // 600004: no SKUs, 10 to 2000 boxes, 9.6 from 10
        val a = spec(600004)
        // Two ranges show lowest to highest, while the hint uses 9.60, the range that applies from
        // the minimum of 10; without SKUs the batch-apply button is hidden.
        assertEquals("库存2000　10盒起订", text(a.binding.tvMsg))
        assertEquals("¥8.80 - ¥9.60", text(a.binding.tvPrice))
        assertEquals("单价¥9.60", a.binding.etBatchPrice.hint.toString())
        assertEquals(View.GONE, a.binding.tvBatchAdd.visibility)
        // Refusals come in order: no quantity, below the minimum 10, above the stock 2000, then a
        // zero price; each keeps the screen open.
        assertEquals("请输入数量", add(a))
        a.binding.etBatchNumber.enter("9")
        assertEquals("起订量为10，数量不足", add(a))
        a.binding.etBatchNumber.enter("2001")
        assertEquals("库存不足", add(a))
        a.binding.etBatchNumber.enter("10")
        assertEquals("合计：¥96.00", text(a.binding.tvTotalPrice))
        a.binding.etBatchPrice.enter("0")
        assertEquals("单价不能为0", add(a))
        assertFalse(a.isFinishing)
        // A typed 0 is refused, but an empty price falls back to the range price: 10 boxes are
        // stored at 9.6.
        a.binding.etBatchPrice.enter("")
        assertNull(add(a))
        assertTrue(a.isFinishing)
        val stored = QuickOrderViewModel.specificationsList.single()
        assertEquals(Triple(600004L, 10, 9.6), Triple(stored.orderID, stored.orderNumber, stored.orderPrice))

        // Reopened, the stored quantity and price come back.
        val b = spec(600004)
        // The stored Double comes back as its string, so 9.6 rather than 9.60.
        assertEquals("10", text(b.binding.etBatchNumber))
        assertEquals("9.6", text(b.binding.etBatchPrice))
        assertEquals("合计：¥96.00", text(b.binding.tvTotalPrice))
    }

    @Test
    fun productsWithoutPriceRanges() { // copies of 600004 (no SKUs) and 600003 (SKUs) with no ranges
        // copy keeps stock, minimum and SKUs, so only the missing ranges differ.
        server.products += server.product(600004)!!.copy(productID = 600200L, priceRanges = emptyList())
        server.products += server.product(600003)!!.copy(productID = 600201L, priceRanges = emptyList())
        val a = spec(600200)
        assertEquals("暂无报价", a.binding.etBatchPrice.hint.toString())
        a.binding.etBatchNumber.enter("10")
        // With no range and no typed price the total is 0.00; a typed 9 is then accepted and
        // stored as 9.0.
        assertEquals("合计：¥0.00", text(a.binding.tvTotalPrice))
        a.binding.etBatchPrice.enter("9")
        assertNull(add(a))
        assertEquals(9.0, QuickOrderViewModel.specificationsList.single().orderPrice, 0.0)
        val b = spec(600201)
        assertEquals(4, b.binding.rvSelectSpecifications.adapter!!.itemCount)
        // The SKU copy still lists 4 rows, and an empty add is refused on the minimum of 5 before
        // anything about price.
        assertEquals("起订量为5，数量不足", add(b))
    }

    @Test
    fun skuChecksAndTotals() { // 600003: min 5; 小号/蓝色 12.8, 中号/蓝色 16.8, 大号/蓝色 out of stock, 中号/白色
        val a = spec(600003)
        val rows = a.binding.rvSelectSpecifications
        // Row labels join the attributes with a dash; the out-of-stock row still shows, with stock
        // 0.
        assertEquals("大号-蓝色", text(rows.row(2).findViewById(R.id.tv_specifications)))
        assertEquals("库存：0", text(rows.row(2).findViewById(R.id.tv_stock)))
        assertEquals("单价¥16.80", a.field(1, R.id.et_price).hint.toString())
        // Applying a batch quantity of 0 is refused by toast.
        a.binding.etBatchNumber.enter("0")
        tap(a.binding.tvBatchAdd)
        assertEquals("单价和数量不能为0", toastText())

        a.field(0, R.id.et_number).enter("2")
        assertEquals("起订量为5，数量不足", add(a)) // the minimum counts all rows together
        // The plus button counts up from the empty field: three taps give 3.
        repeat(3) { tap(rows.row(1).findViewById(R.id.tv_plus)) }
        assertEquals("3", text(a.field(1, R.id.et_number)))
        a.field(2, R.id.et_number).enter("1")
        // Stock is checked per row, and the message names the row.
        assertEquals("大号-蓝色 库存不足", add(a))
        // Emptying the quantity drops row 2 from the order instead of counting it as 0.
        a.field(2, R.id.et_number).enter("")
        a.field(1, R.id.et_price).enter("0")
        assertEquals("中号-蓝色 的单价不能为0", add(a))
        a.field(1, R.id.et_price).enter("15")
        assertEquals("已选5件", text(a.binding.tvNumber))
        assertEquals("合计：¥70.60", text(a.binding.tvTotalPrice)) // 2 × 12.8 + 3 × 15
        // Only rows with a quantity are stored, each with its typed price or, when that field is
        // empty, its row price: row 0 keeps 12.8.
        assertNull(add(a))
        assertTrue(a.isFinishing)
        val stored = QuickOrderViewModel.specificationsList.single().specificationList
        assertEquals(listOf(Triple(6000031L, 12.8, 2), Triple(6000032L, 15.0, 3)), stored.map { Triple(it.skuId, it.price, it.number) })

        val b = spec(600003)
        assertEquals("3", text(b.field(1, R.id.et_number)))
        assertEquals("15.0", text(b.field(1, R.id.et_price)))
        assertEquals("合计：¥70.60", text(b.binding.tvTotalPrice))
    }

    @Test
    fun settlementTotalAndZeroCheck() {
        cart(600006, 18.5, 5)
        val s = launch(OrderSettlementActivity::class.java).get()
        // 92.50 = 5 × 18.5; customer pickup is the default delivery.
        assertEquals("92.50", text(s.binding.tvCommodityTotalPrice))
        assertEquals("客户自提：付款后客户到店提货", text(s.binding.tvDeliveryMethod))
        s.binding.etPreferential.enter("100")
        // The total is not held at zero: 92.50 − 100 shows −7.50, and freight 7.5 brings it to
        // 0.00.
        assertEquals("-7.50", text(s.binding.tvOrderTotalPrice))
        s.binding.etFreight.enter("7.5")
        assertEquals("0.00", text(s.binding.tvOrderTotalPrice))
        val before = server.preOrders.size
        tap(s.binding.btSubmit)
        // A total of exactly 0.00 is refused.
        assertEquals("订单总价必须大于0", toastText())
        // settle lets pending work run, so the checks after it show no pre-order made and no pay
        // screen started.
        settle()
        assertEquals(before, server.preOrders.size)
        assertNull(nextStarted())
    }

    @Test
    fun emptySelectionsAreRefused() {
        val select = launch(SelectOrderActivity::class.java).get()
        // A search with no match empties the list, shows the no-data image and raises the
        // end-of-data toast.
        waitFor { select.vm.dataList.size == 10 }
        select.binding.etSearch.enter("无此商品")
        tap(select.binding.tvSearch)
        waitFor { select.binding.ivNoData.visibility == View.VISIBLE }
        assertEquals("没有更多数据了", toastText())
        // Completing is refused with nothing picked, yet back still finishes with isComplete true.
        tap(select.binding.btComplete)
        assertEquals("请先选择商品", toastText())
        assertFalse(select.isFinishing)
        select.onBackPressed() // leaving without a choice completes as it stands
        assertTrue(select.isFinishing && shadowOf(select).resultIntent.getBooleanExtra("isComplete", false))

        // With an empty cart, clearing is refused by toast, and back only asks; the screen
        // finishes after the confirm.
        val quick = launch(QuickOrderActivity::class.java).get()
        tap(quick.findViewById(R.id.tv_header_close))
        assertEquals("没有可清空的商品", toastText())
        quick.onBackPressed()
        assertFalse(quick.isFinishing)
        assertEquals("退出后已选商品将被清空，确定退出吗？", confirmDialog())
        assertTrue(quick.isFinishing)
    }
}
