package com.elravel.jusheng.ui.customer_management

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.customer_management.activity.AddCustomerActivity
import com.elravel.jusheng.ui.customer_management.activity.CustomerManagementActivity
import com.elravel.jusheng.ui.customer_management.activity.EditCustomerActivity
import com.elravel.jusheng.ui.customer_management.data.bean.CustomerBean
import com.elravel.jusheng.ui.merchandise_management.later
import com.elravel.jusheng.utils.Extend
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Browsing, adding, editing and deleting customers, and the customer form checks, on the seeded account's 11 customers (page size 10). */
class CustomerJobTest : AppTest() {
    private fun mine() = server.customers.filter { it.phone == PHONE }.sortedByDescending { it.id }

    private fun openList(): CustomerManagementActivity {
        signIn()
        val list = launch(CustomerManagementActivity::class.java).get()
        waitFor { list.binding.rvCustomerList.adapter!!.itemCount == 10 }
        return list
    }

    /** The row at [pos] as the user sees it (the list laid out first). */
    private fun row(list: CustomerManagementActivity, pos: Int): View {
        val rv = list.binding.rvCustomerList
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The view's visibility once the binding has drawn its next frame. */
    private fun shown(v: View): Int {
        later(50)
        return v.visibility
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun fill(vararg pairs: Pair<EditText, String>) = pairs.forEach { (et, s) -> et.setText(s) }

    private fun confirm() = click(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm))

    private lateinit var started: Intent

    private fun <T : Activity> openFromList(type: Class<T>, clicked: View): T {
        click(clicked)
        started = nextStarted()!!
        assertEquals(type.name, started.component!!.className)
        return launch(type, started).get()
    }

    /** Hands the finished screen's result back to the list, as Android does. */
    private fun returnTo(list: CustomerManagementActivity, done: Activity) =
        shadowOf(list).receiveResult(started, shadowOf(done).resultCode, shadowOf(done).resultIntent)

    @Test
    fun browseSearchPageAndRefresh() {
        val list = openList()
        val srl = list.binding.srlCustomerList
        val first = row(list, 0)
        assertEquals(mine()[0].name, text(first, R.id.tv_name2))
        assertEquals(mine()[0].name.substring(0, 1), text(first, R.id.tv_name1))
        assertEquals("电话：" + mine()[0].contact, text(first, R.id.tv_phone))
        assertEquals(mine()[0].address, text(first, R.id.tv_address))

        // pull up: a page that fails to arrive is asked for again by the next pull up
        val port = server.port
        server.stop()
        srl.autoLoadMore()
        waitAnimated { srl.state == RefreshState.None && list.vm.isFinish.value!! }
        server = BackendServer(port).start().also { it.tokens += server.tokens }
        // page 2 appended; a page past the end adds nothing
        srl.autoLoadMore()
        waitAnimated { list.vm.dataList.size == 11 && srl.state == RefreshState.None }
        assertEquals(mine().map { it.id }, list.vm.dataList.map { it.id })
        srl.autoLoadMore()
        waitAnimated { srl.state == RefreshState.None && list.vm.isFinish.value!! }
        assertEquals(11, list.vm.dataList.size)

        // pull down: page 1 again replaces the rows and shows the server's change
        server.customers.first { it.id == mine()[0].id }.name = "赵刷新"
        srl.autoRefresh()
        waitAnimated { list.vm.dataList.size == 10 && srl.state == RefreshState.None }
        assertEquals("赵刷新", text(row(list, 0), R.id.tv_name2))

        // search by name; the clear button shows only for non-blank text and empties the field
        val et = list.binding.etSearch
        et.setText("   ")
        assertEquals(View.GONE, shown(list.binding.rlClear))
        et.setText(" 李 ")
        assertEquals(View.VISIBLE, shown(list.binding.rlClear))
        click(list.binding.tvSearch)
        val hits = mine().filter { it.name.contains("李") || it.contact.contains("李") }
        assertTrue(hits.isNotEmpty() && hits.size < 10)
        waitFor { list.vm.dataList.map { it.id } == hits.map { it.id } }
        click(list.binding.rlClear)
        assertEquals("", et.text.toString())
        assertEquals(View.GONE, shown(list.binding.rlClear))
    }

    @Test
    fun addCustomerFromList() {
        val list = openList()
        val add = openFromList(AddCustomerActivity::class.java, list.findViewById(R.id.iv_header_add))
        fill(add.binding.etConsignee to " 孙新客 ", add.binding.etPhone to "13700001111",
            add.binding.etAddress to "上海市浦东新区世纪大道 1 号")
        click(add.binding.btAdd)
        waitFor { add.isFinishing }
        val c = server.customers.last()
        assertEquals(listOf(PHONE, "孙新客", "13700001111", "上海市浦东新区世纪大道 1 号"),
            listOf(c.phone, c.name, c.contact, c.address))
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        returnTo(list, add)
        waitFor { list.vm.dataList.firstOrNull()?.id == c.id }
        assertEquals("孙新客", text(row(list, 0), R.id.tv_name2))
    }

    @Test
    fun editCustomerFromList() {
        val list = openList()
        val target = mine()[1]
        val edit = openFromList(EditCustomerActivity::class.java, row(list, 1).findViewById(R.id.tv_edit))
        // the form shows the customer's values
        assertEquals(listOf(target.name, target.contact, target.address),
            listOf(edit.binding.etConsignee, edit.binding.etPhone, edit.binding.etAddress).map { it.text.toString() })
        fill(edit.binding.etPhone to "13911112222", edit.binding.etAddress to "")
        // typed key by key: the field keeps the spaces, the saved value is trimmed
        val address = edit.binding.etAddress
        " 南京市玄武区中山路 8 号 ".forEach {
            address.text.insert(address.selectionEnd, "$it")
            later(50)
        }
        assertEquals(" 南京市玄武区中山路 8 号 ", address.text.toString())
        click(edit.binding.btEdit)
        waitFor { edit.isFinishing }
        val c = server.customers.first { it.id == target.id }
        assertEquals(listOf(target.name, "13911112222", "南京市玄武区中山路 8 号"), listOf(c.name, c.contact, c.address))
        returnTo(list, edit)
        waitFor { text(row(list, 1), R.id.tv_address) == "南京市玄武区中山路 8 号" }
    }

    @Test
    fun deleteCustomerAfterConfirm() {
        val list = openList()
        val target = mine()[0]
        val edit = openFromList(EditCustomerActivity::class.java, row(list, 0).findViewById(R.id.tv_edit))
        val delete = edit.findViewById<TextView>(R.id.tv_header_close)
        assertEquals(View.VISIBLE, delete.visibility)
        click(delete)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.customer_management_delete_msg), dialog.findViewById<TextView>(R.id.tv_msg).text)
        settle(200)
        assertTrue("nothing is deleted before the confirmation", server.customers.any { it.id == target.id })
        confirm()
        waitFor { edit.isFinishing }
        assertFalse(server.customers.any { it.id == target.id })
        returnTo(list, edit)
        waitFor { list.vm.dataList.none { it.id == target.id } && list.vm.dataList.size == 10 }
    }

    @Test
    fun formChecksRefuseEachFieldInOrder() {
        signIn()
        val before = server.customers.toList()
        fun refused(button: View, tip: Int) {
            Extend.lastClickTime = 0
            ShadowToast.reset()
            click(button)
            assertEquals(app.getString(tip), toastText())
        }
        val add = launch(AddCustomerActivity::class.java).get()
        val b = add.binding
        fill(b.etConsignee to "  ", b.etPhone to "bad", b.etAddress to "")
        refused(b.btAdd, R.string.add_customer_consignee_tips)
        fill(b.etConsignee to "周", b.etPhone to "1380013800")
        refused(b.btAdd, R.string.login_phone_number_error)
        fill(b.etPhone to "13800138001", b.etAddress to "  ")
        refused(b.btAdd, R.string.add_customer_address_tips)

        // the edit form refuses in the same way
        val c = server.customers.first()
        val edit = launch(EditCustomerActivity::class.java, Intent(app, EditCustomerActivity::class.java).putExtra("data",
            Gson().toJson(CustomerBean(c.id, c.phone, c.contact, c.name, c.address, "", "", "0")))).get()
        val e = edit.binding
        fill(e.etPhone to "12345")
        refused(e.btEdit, R.string.login_phone_number_error)
        fill(e.etPhone to c.contact, e.etConsignee to "")
        refused(e.btEdit, R.string.add_customer_consignee_tips)
        fill(e.etConsignee to c.name, e.etAddress to " ")
        refused(e.btEdit, R.string.add_customer_address_tips)

        settle(300)
        assertFalse(add.isFinishing || edit.isFinishing)
        assertEquals("nothing was sent", before, server.customers)
    }

    @Test
    fun editOfVanishedCustomerShowsServerMessage() {
        val list = openList()
        val target = mine()[0]
        val edit = openFromList(EditCustomerActivity::class.java, row(list, 0).findViewById(R.id.tv_edit))
        server.customers.removeIf { it.id == target.id }
        click(edit.binding.btEdit)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_msg)?.text == "客户不存在" }
        settle(200)
        assertFalse(edit.isFinishing)
    }
}
