/*
 * These tests drive OrderManagementActivity, OrderDetailActivity, PayActivity and the Excel export
 * against the test server. They reuse the merchandise tests' looper and dialog helpers and the
 * login tests' tip helpers. open signs in, stores PHONE under SHP_KEY_PHONE, waits for the first
 * ten orders and optionally switches tab. detail and export wrap the several steps of opening an
 * order and sharing a workbook. Results between screens are handed over with receiveResult, and
 * later(2100) lets the reload posted after a change run.
 */
package com.elravel.jusheng.ui.order_management

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.ui.login.confirmTip
import com.elravel.jusheng.ui.login.tip
import com.elravel.jusheng.ui.merchandise_management.confirm
import com.elravel.jusheng.ui.merchandise_management.later
import com.elravel.jusheng.ui.merchandise_management.pull
import com.elravel.jusheng.ui.merchandise_management.row
import com.elravel.jusheng.ui.merchandise_management.tap
import com.elravel.jusheng.ui.merchandise_management.text
import com.elravel.jusheng.ui.order_management.activity.OrderDetailActivity
import com.elravel.jusheng.ui.order_management.activity.OrderManagementActivity
import com.elravel.jusheng.ui.quick_order.activity.PayActivity
import com.elravel.jusheng.ui.widght.ExcelDialog
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.SPUtil
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Browsing, cancelling, paying, reading, shipping and exporting orders through OrderManagementActivity, as Home's orders button starts it, and its detail screen. */
class OrderJobTest : AppTest() {
    lateinit var act: OrderManagementActivity
    val b get() = act.binding
    val vm get() = act.vm
    /**
     * The list holds each order id as a string in baseInfo.idOfStr; it is turned into a Long so it
     * can be compared with server ids.
     */
    fun ids() = vm.dataList.map { it.baseInfo.idOfStr.toLong() }

    /** The list on tab [tab] (0 all, 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 done). */
    fun open(tab: Int = 0, count: Int = 10) {
        signIn()
        // export expects file names to begin with this phone followed by "_".
        SPUtil(app).put(Constant.SHP_KEY_PHONE, PHONE)
        act = launch(OrderManagementActivity::class.java).get()
        waitFor { vm.dataList.size == 10 }
        // Tab 0 is the default and holds ten orders; any other tab is selected and waited on with
        // its own expected count.
        if (tab > 0) {
            b.tlOrderTab.getTabAt(tab)!!.select()
            waitFor { vm.dataList.size == count }
        }
    }

    /** The row of order [id], laid out. */
    fun row(id: Long) = b.rvOrderList.row(ids().indexOf(id))

    /** Taps order [id] and starts the detail screen it asks for. */
    fun detail(id: Long): Pair<Intent, OrderDetailActivity> {
        tap(row(id))
        // The request intent carries the OrderID extra as a string and is later the key that
        // receiveResult needs.
        val request = shadowOf(act).nextStartedActivityForResult.intent
        nextStarted()
        assertEquals(id.toString(), request.getStringExtra("OrderID"))
        val d = launch(OrderDetailActivity::class.java, request).get()
        // The detail screen counts as loaded once its id field shows the requested order.
        waitFor { text(d.binding.tvId) == id.toString() }
        return request to d
    }

    /** Exports from [screen] under [name]; returns the dialog's title and the shared file's rows (order ids). */
    fun export(screen: Activity, name: String): Pair<String, List<String>> {
        // tv_header_close opens the export dialog on both the list screen and the detail screen.
        tap(screen.findViewById(R.id.tv_header_close))
        val dialog = ShadowDialog.getLatestDialog() as ExcelDialog
        val title = text(dialog.findViewById(R.id.tv_title))
        dialog.findViewById<EditText>(R.id.et_pathName).setText(name)
        tap(dialog.findViewById(R.id.tv_confirm))
        var chooser: Intent? = null
        // Keeps the first started intent, which must be the share chooser that wraps an
        // ACTION_SEND.
        waitFor { nextStarted()?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared file is found by the last path segment of the stream URI, in the app's
        // external file directory; its name must look like PHONE_…_name.xlsx.
        val file = File(AppUtil.getExternalFilePath(), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        assertTrue(file.name, file.name.startsWith(PHONE + "_") && file.name.endsWith("_$name.xlsx"))
        // drop(1) skips the header row; cell 0 of each remaining row holds an order id.
        return title to XSSFWorkbook(file).use { wb -> wb.getSheetAt(0).drop(1).map { it.getCell(0).stringCellValue } }
    }

    @Test
    fun browseTabsPagesAndRefresh() {
        open()
        // The first page shows the ten newest orders by createTime.
        assertEquals(server.orders.sortedByDescending { it.createTime }.take(10).map { it.id }, ids())
        b.srlOrderList.pull(true)
        waitFor { vm.dataList.size == 12 }
        b.tlOrderTab.getTabAt(4)!!.select()
        waitFor { ids() == listOf(880000007L, 880000008L, 880000010L, 880000012L) }
        assertEquals("交易成功", text(b.rvOrderList.row(0).findViewById(R.id.tv_state)))
        // Marking 880000005 a success and refreshing raises the done tab from four to five.
        server.order(880000005)!!.status = "success"
        b.srlOrderList.pull(false)
        waitFor { vm.dataList.size == 5 }
        b.tlOrderTab.getTabAt(3)!!.select()
        // Tab 3 holds only 880000006; once it is a success, a refresh leaves that tab empty with
        // the no-data image.
        waitFor { ids() == listOf(880000006L) }
        server.order(880000006)!!.status = "success"
        b.srlOrderList.pull(false)
        waitFor { vm.dataList.isEmpty() }
        assertEquals(View.VISIBLE, b.ivNoData.visibility)
    }

    @Test
    fun cancelAnOrderAwaitingPayment() {
        // Tab 1 holds the two orders awaiting payment.
        open(tab = 1, count = 2)
        tap(row(880000001).findViewById(R.id.bt_cancelOrder))
        assertEquals("取消订单", confirm())
        waitFor { toastText() == "订单已取消" }
        assertEquals("cancel", server.order(880000001)!!.status)
        later(2100)
        waitFor { ids() == listOf(880000002L) }
    }

    @Test
    fun payFromTheList() {
        open(tab = 1, count = 2)
        tap(row(880000001).findViewById(R.id.bt_pay))
        var pay: Intent? = null
        waitFor { nextStarted()?.also { pay = it } != null }
        assertEquals(PayActivity::class.java.name, pay!!.component!!.className)
        // The pay URL and orderId come from 880000001's pre-order 70001, and TotalFee is checked
        // as 14000.
        assertEquals(server.baseUrl + "page/pay?id=70001", pay!!.getStringExtra("Url"))
        assertEquals(70001L, pay!!.getLongExtra("orderId", 0))
        assertEquals(14000L, pay!!.getLongExtra("TotalFee", 0))
        // once the buyer has paid, the success message leads back to the list
        val screen = launch(PayActivity::class.java, pay!!).get()
        // The test fetches the pay page itself and expects HTTP 200. The wait below then runs up
        // to 12000 ms, moving the looper 500 ms per check, until a tip appears.
        assertEquals(200, (URL(pay!!.getStringExtra("Url")).openConnection() as HttpURLConnection).responseCode)
        waitFor(12000) { later(500); tip() != null }
        confirmTip()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun orderDetail() {
        open()
        val d = detail(880000008).second.binding
        assertEquals("交易成功", text(d.tvStatus))
        // Amounts appear as plain doubles, such as 164.0, without currency formatting.
        assertEquals("164.0", text(d.tvTotalAmount))
        assertEquals("164.0", text(d.tvAmount))
        assertEquals("5.0", text(d.tvDiscount))
        assertEquals("5.0", text(d.tvShippingFee))
        assertEquals("周婷", text(d.tvBuyer))
        assertEquals("支付宝", text(d.tvPayWayDesc))
        assertEquals("开发票", text(d.tvRemake))
        assertEquals(listOf("周婷", "13812345678", "浙江省杭州市西湖区文三路 100 号"), listOf(d.tvConsignee, d.tvMobile, d.tvAddress).map { text(it) })
        // Order 880000008 holds two products, and its status gives no own-delivery action.
        assertEquals(2, d.nslvProductList.adapter.count)
        assertEquals(View.GONE, d.selfDelivery.visibility)
    }

    @Test
    fun shipByOwnDelivery() {
        // Tab 2 holds three orders awaiting shipment. 880000003 has a pre-order, so own delivery
        // is offered, whereas 880000004, which has none, hides it.
        open(tab = 2, count = 3)
        val (request, d) = detail(880000003)
        assertEquals(View.VISIBLE, d.binding.selfDelivery.visibility)
        tap(d.binding.selfDelivery)
        confirm()
        waitFor { toastText() == "发货成功" }
        assertEquals("waitbuyerreceive", server.order(880000003)!!.status)
        // Past the 2 s delay the detail screen finishes; its result is then handed to the list,
        // which reloads to the two remaining orders.
        later(2100)
        assertTrue(d.isFinishing)
        shadowOf(act).receiveResult(request, shadowOf(d).resultCode, shadowOf(d).resultIntent)
        later(1000)
        waitFor { ids() == listOf(880000011L, 880000004L) }
    }

    @Test
    fun exportToExcelAndShare() {
        open()
        val (title, rows) = export(act, "all")
        // The dialog title counts the orders being exported, and the rows follow the list's order.
        assertEquals("导出10个订单到Excel", title)
        assertEquals(ids().map { it.toString() }, rows)
        val d = detail(880000004).second
        assertEquals("导出1个订单到Excel" to listOf("880000004"), export(d, "one"))
    }

    @Test
    fun statusTexts() {
        // Both an unknown status and the empty string map to the same fallback text.
        val texts = listOf("waitbuyerpay", "waitsellersend", "waitbuyerreceive", "waitlogisticstakein", "success",
            "waitbuyersign", "signinsuccess", "cancel", "confirm_goods", "closed", "").map { AppUtil.getStatus(it) }
        assertEquals(listOf("待付款", "待发货", "待收货", "等待物流揽收", "交易成功", "等待买家签收", "已签收", "交易取消", "已收货",
            "其他状态", "其他状态"), texts)
    }

    @Test
    fun rowsOfferActionsOnlyWhilePayable() {
        open()
        val payable = row(880000001)
        assertEquals(View.VISIBLE, payable.findViewById<View>(R.id.bt_pay).visibility)
        assertEquals(View.VISIBLE, payable.findViewById<View>(R.id.bt_cancelOrder).visibility)
        // an order awaiting payment that has no pre-order cannot be paid here
        val noPreOrder = row(880000002)
        assertEquals(View.GONE, noPreOrder.findViewById<View>(R.id.bt_pay).visibility)
        // The summary gives the product count and the freight with two decimals.
        assertEquals("共2种商品，含运费¥12.00", text(noPreOrder.findViewById(R.id.tv_explain)))
        val shipped = row(880000005)
        // A shipped row's layout has no pay or cancel views at all, so findViewById returns null
        // rather than a hidden view.
        assertNull(shipped.findViewById(R.id.bt_pay))
        assertNull(shipped.findViewById(R.id.bt_cancelOrder))
        assertEquals("待收货", text(shipped.findViewById(R.id.tv_state)))
    }

    @Test
    fun pagingStepsBackOnAnEmptyPage() {
        open()
        b.srlOrderList.pull(true)
        waitFor { vm.dataList.size == 12 }
        b.srlOrderList.pull(true)
        waitFor { toastText() == "没有更多数据了" }
        assertEquals(12, vm.dataList.size)
        // page 3 is asked for again, and read once it holds something
        repeat(9) { server.orders += server.order(880000001)!!.copy(id = 880000100L + it) }
        b.srlOrderList.pull(true)
        waitFor { vm.dataList.size == 13 }
        // an empty first page: no-data image, and the next page asked for is page 1 again
        val all = server.orders.toList()
        server.orders.clear()
        b.srlOrderList.pull(false)
        waitFor { vm.dataList.isEmpty() }
        assertEquals(View.VISIBLE, b.ivNoData.visibility)
        server.orders += all
        // After an empty first page, load-more asks for page 1 again, so it gets the first ten and
        // hides the no-data image.
        b.srlOrderList.pull(true)
        waitFor { vm.dataList.size == 10 }
        assertEquals(View.GONE, b.ivNoData.visibility)
    }

    @Test
    fun refusedCancelShowsTheServersMessage() {
        open(tab = 1, count = 2)
        tap(row(880000001).findViewById(R.id.bt_cancelOrder))
        // The status changes after the dialog opens but before it is confirmed, so the server
        // refuses and its message appears in the tip dialog's tv_msg.
        server.order(880000001)!!.status = "waitsellersend" // paid meanwhile
        confirm()
        waitFor { vm.tips.value!!.isNotEmpty() }
        assertEquals("只有待付款的订单可以取消", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)))
        assertEquals("waitsellersend", server.order(880000001)!!.status)
    }

    @Test
    fun detailBranches() {
        open()
        // awaiting shipment without a pre-order: no own delivery
        assertEquals(View.GONE, detail(880000004).second.binding.selfDelivery.visibility)
        // unpaid: no pay way; discount is held in cents
        val unpaid = detail(880000002).second.binding
        assertEquals("未支付", text(unpaid.tvPayWayDesc))
        assertEquals(View.GONE, unpaid.selfDelivery.visibility)
        val d = detail(880000003).second
        assertEquals("10.0", text(d.binding.tvDiscount))
        // a delivery the server refuses leaves the screen open
        server.order(880000003)!!.status = "cancel"
        tap(d.binding.selfDelivery)
        confirm()
        waitFor { toastText()?.startsWith("发货失败") == true }
        // The failure toast carries the server's message after the prefix, and the screen stays
        // open past the usual 2 s close.
        assertEquals("发货失败:订单 880000003 不是待发货状态", toastText())
        later(2100)
        assertFalse(d.isFinishing)
    }

    @Test
    fun exportNeedsAName() {
        open()
        tap(act.findViewById(R.id.tv_header_close))
        val dialog = ShadowDialog.getLatestDialog()
        // A name made only of spaces is refused like an empty one; the dialog stays open and no
        // share is started.
        dialog.findViewById<EditText>(R.id.et_pathName).setText("  ")
        tap(dialog.findViewById(R.id.tv_confirm))
        assertEquals("请输入文件名", toastText())
        assertTrue(dialog.isShowing)
        later(500)
        assertNull(nextStarted())
    }
}
