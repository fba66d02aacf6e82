/*
 * Drives the quick-order screens end to end against the back end reached through server: picking
 * products page by page, by category and by search, setting quantities and prices per SKU,
 * settling the cart into a pre-order, and paying it by its QR code. The helpers carry activities
 * along the result chain: open takes the intent the current screen just started for a result and
 * launches that target with it, and giveBack hands the finished child's result to its parent, so
 * each call must follow the tap that starts or finishes the child. The cart lives in
 * QuickOrderViewModel's lists, held on the class rather than on a screen, so each test empties
 * them first and cart() can fill them directly. ShadowGallery replaces MediaStore's image insert
 * only in the payment test.
 */
package com.elravel.jusheng.ui.quick_order

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.home.activity.HomeActivity
import com.elravel.jusheng.ui.merchandise_management.activity.ProductTypeListActivity
import com.elravel.jusheng.ui.merchandise_management.frame
import com.elravel.jusheng.ui.merchandise_management.later
import com.elravel.jusheng.ui.merchandise_management.row
import com.elravel.jusheng.ui.merchandise_management.tap
import com.elravel.jusheng.ui.merchandise_management.text
import com.elravel.jusheng.ui.quick_order.activity.OrderSettlementActivity
import com.elravel.jusheng.ui.quick_order.activity.PayActivity
import com.elravel.jusheng.ui.quick_order.activity.QuickOrderActivity
import com.elravel.jusheng.ui.quick_order.activity.SelectOrderActivity
import com.elravel.jusheng.ui.quick_order.activity.SelectSpecificationsActivity
import com.elravel.jusheng.ui.quick_order.data.QuickOrderViewModel
import com.elravel.jusheng.ui.quick_order.data.bean.QuickOrderDataBean
import com.elravel.jusheng.ui.quick_order.data.bean.SpecificationData
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.SPUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** Types [s] into the field, replacing its text. */
fun EditText.enter(s: String) {
    setText(s)
    frame()
}

/** The message of the dialog on top, after tapping its confirm button. */
fun confirmDialog(): String {
    val d = ShadowDialog.getLatestDialog()
    assertTrue(d.isShowing)
    // The message is read before the confirm tap, while the dialog is still showing.
    val msg = text(d.findViewById(R.id.tv_msg))
    tap(d.findViewById(R.id.tv_confirm))
    return msg
}

/** The activity [from] started for a result, checked to be a [type], started from that intent. */
fun <T : Activity> AppTest.open(from: Activity, type: Class<T>): Pair<Intent, T> {
    // nextStartedActivityForResult takes the queued start off the shadow, so a second call for the
    // same tap would see the next start instead; the class check catches a tap that opened another
    // screen.
    val i = shadowOf(from).nextStartedActivityForResult.intent
    assertEquals(type.name, i.component!!.className)
    // Launching with the very intent the app built carries its extras into the child; the intent
    // is returned so giveBack can answer it.
    return i to launch(type, i).get()
}

/** Hands the finished [child]'s result back to [parent], as Android does. */
fun giveBack(parent: Activity, request: Intent, child: Activity) {
    assertTrue(child.isFinishing)
    // The result code and data are read from the child's shadow and delivered to the parent's
    // onActivityResult, which is why the child must already be finishing.
    shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    frame()
}

/** The phone's gallery: on SDK 35 Robolectric's image decoder reads no files, which MediaStore.insertImage needs. */
@Implements(MediaStore.Images.Media::class)
class ShadowGallery {
    companion object {
        @JvmStatic @Implementation
        fun insertImage(cr: ContentResolver, imagePath: String, name: String, description: String?): String? =
            BitmapFactory.decodeFile(imagePath)?.let { "content://media/external/images/media/1" }
    }
}

/** Puts one product in the cart as SelectSpecificationsActivity stores it. */
fun cart(id: Long, price: Double = 0.0, number: Int = 0, vararg specs: SpecificationData) {
    // A product without SKUs carries its own price and number here; settleOrder gives a product
    // with SKUs 0 and 0 plus one SpecificationData line.
    QuickOrderViewModel.specificationsList.add(QuickOrderDataBean(id, price, number, specs.toMutableList()))
}

class QuickOrderJobTest : AppTest() {
    @Before
    fun emptyCart() {
        // Both lists belong to the class, not to an activity, so picks from one test would
        // otherwise reach the next.
        QuickOrderViewModel.quickOrderList.clear()
        QuickOrderViewModel.specificationsList.clear()
    }

    @Test
    fun buildOrder() {
        signIn()
        val quick = launch(QuickOrderActivity::class.java).get()
        tap(quick.binding.btAdd)
        val (selectIntent, select) = open(quick, SelectOrderActivity::class.java)
        // Reads the adapter's data afresh on each call, so every waitFor sees the list as each
        // response lands.
        val ids = { select.vm.dataList.map { it.productID } }
        waitFor { ids().size == 10 }
        // Paging: 12 published products fill pages 1 and 2; the empty page 3 steps back to 2.
        select.vm.loadMoreData()
        waitFor { ids().size == 12 }
        select.vm.loadMoreData()
        waitFor { toastText() == "没有更多数据了" }
        assertEquals(2, select.vm.pageNo.value)
        assertTrue(ids().size == 12 && ids().all { server.product(it)!!.status == "published" })
        // Category: the title's 分类 opens the group list; 家居收纳 (102) comes back.
        tap(select.findViewById(R.id.tv_header_close))
        // Read by hand rather than through open because the group list is never launched; its
        // answer is faked as RESULT_OK with group 102 under the extra ProductID.
        val groups = shadowOf(select).nextStartedActivityForResult.intent
        assertEquals(ProductTypeListActivity::class.java.name, groups.component!!.className)
        shadowOf(select).receiveResult(groups, Activity.RESULT_OK, Intent().putExtra("ProductID", 102L))
        waitFor { ids() == listOf(600001L, 600003L, 600011L, 600012L) }
        select.binding.etSearch.enter("收纳")
        tap(select.binding.tvSearch)
        // The search is applied within the chosen group: 2 of its 4 products match 收纳.
        waitFor { ids() == listOf(600001L, 600003L) }
        tap(select.binding.rlClear)
        tap(select.binding.tvSearch)
        // Clearing the key and searching again keeps the group, bringing back all 4.
        waitFor { ids().size == 4 }

        // A product with SKUs: 3 of each by batch, then 5 of the second row.
        tap(select.binding.rvOrder.row(0))
        // var, because the same pair is reassigned for the next two products.
        var (specIntent, spec) = open(select, SelectSpecificationsActivity::class.java)
        waitFor { spec.vm.sAdapter != null }
        spec.binding.etBatchNumber.enter("3")
        tap(spec.binding.tvBatchAdd)
        spec.binding.rvSelectSpecifications.row(1).findViewById<EditText>(R.id.et_number).enter("5")
        assertEquals("已选8件", text(spec.binding.tvNumber))
        assertEquals("合计：¥287.50", text(spec.binding.tvTotalPrice)) // 3 × 35 + 5 × 36.5
        tap(spec.binding.btAdd)
        // The add button finishes the child, which giveBack checks before passing its result up.
        giveBack(select, specIntent, spec)
        assertEquals("已选8件", text(select.binding.tvNumber))

        // A product without SKUs: one quantity and one price.
        tap(select.binding.rvOrder.row(3))
        // Destructuring cannot assign to existing vars, hence let.
        open(select, SelectSpecificationsActivity::class.java).let { specIntent = it.first; spec = it.second }
        waitFor { spec.vm.setData.value!! }
        spec.binding.etBatchNumber.enter("5")
        assertEquals("合计：¥49.50", text(spec.binding.tvTotalPrice)) // the first range's 9.9
        spec.binding.etBatchPrice.enter("9.5")
        // A typed price replaces the range price: 5 × 9.5 = 47.50.
        assertEquals("合计：¥47.50", text(spec.binding.tvTotalPrice))
        tap(spec.binding.btAdd)
        giveBack(select, specIntent, spec)
        // 13 = 8 + 5 pieces and 335.00 = 287.50 + 47.50 across both products; the row's own line
        // shows only its product.
        assertEquals("已选13件", text(select.binding.tvNumber))
        assertEquals("合计：¥335.00", text(select.binding.tvPrice))
        assertEquals("已选5件，共¥47.50", text(select.binding.rvOrder.row(3).findViewById(R.id.tv_bottom)))

        // Another category replaces the list; the picks above stay in the order. 中性笔: 12 at 9.25.
        tap(select.findViewById(R.id.tv_header_close))
        // The second category result comes back through the same picker without open; row 0 of the
        // new list is then 600004.
        shadowOf(select).receiveResult(shadowOf(select).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("ProductID", 103L))
        waitFor { ids().first() == 600004L }
        tap(select.binding.rvOrder.row(0))
        open(select, SelectSpecificationsActivity::class.java).let { specIntent = it.first; spec = it.second }
        waitFor { spec.vm.setData.value!! }
        spec.binding.etBatchNumber.enter("12")
        spec.binding.etBatchPrice.enter("9.25")
        tap(spec.binding.btAdd)
        giveBack(select, specIntent, spec)

        // Completing hands the picker's result to QuickOrderActivity, which then lists the picks
        // from both categories.
        tap(select.binding.btComplete)
        giveBack(quick, selectIntent, select)
        val list = quick.binding.rvOrder
        // Three rows, one per product, though the first product has two SKU lines.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("×5", text(list.row(1).findViewById(R.id.tv_number)))
        assertEquals(listOf("中性笔 0.5mm 黑色 12支/盒", "×12"), listOf(R.id.tv_title, R.id.tv_number).map { text(list.row(2).findViewById(it)) })
        // 25 = 8 + 5 + 12 pieces; 446.00 = 335.00 + 12 × 9.25.
        assertEquals("已选25件", text(quick.binding.tvSelected))
        assertEquals("合计：¥446.00", text(quick.binding.tvTotalPrice))
        assertEquals(View.VISIBLE, quick.binding.llButton.visibility)

        // Row 1 is the 5 × 9.50 product, so confirming its deletion leaves 446.00 − 47.50 =
        // 398.50.
        tap(list.row(1).findViewById(R.id.tv_delete))
        assertEquals("确定删除该商品吗？", confirmDialog())
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("合计：¥398.50", text(quick.binding.tvTotalPrice))

        // On this screen the header button clears the whole cart after a confirm, emptying
        // specificationsList too, so the no-data image shows.
        tap(quick.findViewById(R.id.tv_header_close))
        assertEquals("确定清空所有已选商品吗？", confirmDialog())
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(QuickOrderViewModel.specificationsList.isEmpty())
        assertEquals(View.VISIBLE, quick.binding.ivNoData.visibility)
    }

    @Test
    fun settleOrder() {
        signIn()
        // Goods total 128.98 = 2 × 19.99 + 1 × 89.0; the second product's price and number come
        // only from its SKU line.
        cart(600002, 19.99, 2)
        cart(600005, specs = arrayOf(SpecificationData(6000051, 89.0, 1)))
        val s = launch(OrderSettlementActivity::class.java).get()
        assertEquals("128.98", text(s.binding.tvCommodityTotalPrice))
        s.binding.etPreferential.enter("1.15")
        s.binding.etFreight.enter("2.3")
        s.binding.etRemake.enter("下午送到")
        // The first delivery option is merchant delivery; it reaches the server as autoDeliver
        // false.
        tap(s.binding.tvDeliveryMethod1)
        assertEquals("商家配送：付款后请在订单中心发货", text(s.binding.tvDeliveryMethod))
        // 130.13 = 128.98 − 1.15 discount + 2.30 freight.
        assertEquals("130.13", text(s.binding.tvOrderTotalPrice))
        // Counting before submit proves exactly one pre-order was made.
        val before = server.preOrders.size
        tap(s.binding.btSubmit)
        // Submitting waits on the server, so the test waits for the PayActivity start before
        // taking it with nextStarted.
        waitFor { shadowOf(s).peekNextStartedActivity() != null }
        val pay = nextStarted()!!
        assertEquals(PayActivity::class.java.name, pay.component!!.className)

        val pre = server.preOrders.last()
        assertEquals(before + 1, server.preOrders.size)
        // actualTotalFee is in cents and includes the freight: 13013 for ¥130.13.
        assertEquals(13013L, pre.actualTotalFee)
        assertFalse(pre.autoDeliver)
        val order = server.order(pre.bizOrderId)!!
        assertEquals("waitbuyerpay", order.status)
        assertEquals("下午送到", order.remark)
        // Items keep the cart's prices, quantities and order.
        assertEquals(listOf(19.99 to 2, 89.0 to 1), order.items.map { it.price to it.quantity })
        assertEquals(2.3, order.shippingFee, 0.0)
        // Freight stays in yuan while the discount is in cents: 115 for the ¥1.15 entered.
        assertEquals(115L, order.discount)
        assertEquals(1, pay.getIntExtra("BackType", 0))
        // The pay URL is keyed by the pre-order's id, not the order's, and is the text the QR code
        // carries in payByQrCode.
        assertEquals(server.baseUrl + "page/pay?id=" + pre.id, pay.getStringExtra("Url"))
        assertEquals(13013L, pay.getLongExtra("TotalFee", 0))
        assertEquals(pre.id, pay.getLongExtra("orderId", 0))
    }

    @Test
    @Config(shadows = [ShadowGallery::class])
    fun payByQrCode() { // On the seeded unpaid pre-order 70001 (order 880000001, 140.00)
        signIn()
        SPUtil(app).put("shp_key_Delivery_Method", false) // as settling with merchant delivery leaves it
        val url = server.baseUrl + "page/pay?id=70001"
        // Gives PayActivity the same extras settleOrder saw OrderSettlementActivity send, aimed at
        // the seeded pre-order.
        val pay = launch(PayActivity::class.java, Intent(app, PayActivity::class.java).putExtra("BackType", 1)
            .putExtra("Url", url).putExtra("TotalFee", 14000L).putExtra("orderId", 70001L)).get()
        // The QR code is read back from the ImageView's bitmap: its ARGB pixels feed ZXing's
        // RGBLuminanceSource, and the decoded text must equal the pay URL exactly.
        val qr = (pay.binding.ivQrCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        val source = RGBLuminanceSource(qr.width, qr.height, pixels)
        assertEquals(url, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        // TotalFee 14000 cents shows as ¥140.00.
        assertEquals("¥140.00", text(pay.binding.tvPrice))
        waitFor { text(pay.binding.tvShop) == "公司：杭州明远贸易有限公司" }
        settle()
        // Not paid yet, so the paid mark stays hidden.
        assertEquals(View.GONE, pay.binding.hasPay.visibility)

        // The buyer's phone opens the code's page, which pays the order.
        val c = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, c.responseCode)
        c.disconnect()
        // Opening the page alone moves order 880000001 to waitsellersend.
        assertEquals("waitsellersend", server.order(880000001)!!.status)
        // The payment happened outside the app, so the test allows up to 12000 for the dialog that
        // reports it, calling later(500) before each look.
        waitFor(12000) {
            later(500)
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        assertEquals(View.VISIBLE, pay.binding.hasPay.visibility)

        tap(pay.binding.btSave)
        waitFor { toastText() == "已保存到手机" }
        // Only PNGs count; exactly one, and not empty, must be in the external file path after the
        // save.
        val files = File(AppUtil.getExternalFilePath()).listFiles()!!.filter { it.name.endsWith(".png") }
        assertTrue(files.size == 1 && files[0].length() > 0)

        // The paid dialog stays up through the save; confirming it finishes PayActivity and opens
        // HomeActivity.
        assertEquals("支付成功，请尽快到订单中心发货", confirmDialog())
        assertTrue(pay.isFinishing)
        assertEquals(HomeActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
