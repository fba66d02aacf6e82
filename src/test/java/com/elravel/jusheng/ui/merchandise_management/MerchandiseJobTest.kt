/*
 * These tests drive MerchandiseManagementActivity and ProductTypeListActivity against the test
 * server. The top-level helpers here are also imported by OrderJobTest. tap, frame, later and idle
 * advance Robolectric's main looper so that clicks, bindings and posted delays take effect; pull
 * works SmartRefreshLayout, row makes a RecyclerView lay out a holder, and confirm presses the
 * newest dialog. Each test first calls open, which signs in, launches the screen and waits for the
 * first page of ten products; tests then change server state and check what the list shows after
 * reloading.
 */
package com.elravel.jusheng.ui.merchandise_management

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.WebActivity
import com.elravel.jusheng.ui.merchandise_management.activity.MerchandiseManagementActivity
import com.elravel.jusheng.ui.merchandise_management.activity.ProductTypeListActivity
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.utils.Extend
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A user's tap, past Extend's guard against a second tap on one view within a second. */
fun tap(v: View) {
    // Zeroing Extend.hash makes the guard treat this tap as a new one, so taps on the same view in
    // one test are not dropped.
    Extend.hash = 0
    v.performClick()
    // The frame lets the click's results bind and lay out before the caller asserts on them.
    frame()
}

/**
 * Runs only the tasks that are already due, without moving the looper clock.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun text(v: View) = (v as TextView).text.toString()

/** Lets the looper's clock run on, e.g. for the reload a screen posts 2 s after a change. */
fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper past the next frame, so bindings and layouts are done. */
fun frame() = later(20)

/** A pull on the list, once the last one's indicator has gone: the listener runs when its animation has played. */
fun SmartRefreshLayout.pull(more: Boolean) {
    later(1000)
    // If autoLoadMore or autoRefresh returns false, the test fails here instead of timing out
    // later in a waitFor.
    check(if (more) autoLoadMore() else autoRefresh()) { "pull refused" }
    later(1000)
}

/** Row [n], scrolled into view and laid out. */
fun RecyclerView.row(n: Int): View {
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row is
    // scrolled to and a frame is run first; the !! still fails for a position that does not exist.
    scrollToPosition(n)
    frame()
    return findViewHolderForAdapterPosition(n)!!.itemView
}

/** Taps the confirm button of the dialog on top and returns its title. */
fun confirm(): String {
    val d = ShadowDialog.getLatestDialog()
    // The title is read before the tap, while the dialog is still the latest one.
    val title = text(d.findViewById(R.id.tv_title))
    tap(d.findViewById(R.id.tv_confirm))
    return title
}

/** Browsing, taking off and putting back on sale, and opening products through MerchandiseManagementActivity, as Home's products button starts it. */
class MerchandiseJobTest : AppTest() {
    lateinit var act: MerchandiseManagementActivity
    /**
     * b and vm are getters, so they always follow whichever activity open last assigned to act.
     */
    val b get() = act.binding
    val vm get() = act.vm
    fun ids() = vm.dataList.map { it.productID }

    fun open() {
        signIn()
        act = launch(MerchandiseManagementActivity::class.java).get()
        // The first page holds ten products.
        waitFor { vm.dataList.size == 10 }
    }

    @Test
    fun browseTabsPagesAndRefresh() {
        open()
        // The default tab lists only published products.
        assertTrue(ids().all { server.product(it)!!.status == "published" })
        // Loading more adds the last two, for twelve in all.
        b.srlCategory.pull(true)
        waitFor { vm.dataList.size == 12 }
        // Once 600001 is expired, a refresh drops it from the first tab, which leaves ten.
        server.product(600001)!!.status = "expired"
        b.srlCategory.pull(false)
        waitFor { vm.dataList.size == 10 && 600001L !in ids() }
        // Tab 1 lists the four products that are off sale, 600001 now among them, and the action
        // button switches to putting products back on sale.
        b.tlTab.getTabAt(1)!!.select()
        waitFor { vm.dataList.size == 4 }
        assertEquals(listOf(600001L, 600008L, 600009L, 600010L), ids().sorted())
        assertEquals("上架", text(b.btDismount))
        assertEquals("已下架", text(b.rvCategory.row(0).findViewById(R.id.tv_type)))
        assertEquals(View.GONE, b.ivNoData.visibility)
    }

    @Test
    fun searchClearCategoryAndEmpty() {
        open()
        // Typing alone shows the clear button; the search runs only when tvSearch is tapped.
        b.etSearch.setText("收纳")
        idle()
        assertEquals(View.VISIBLE, b.rlClear.visibility)
        tap(b.tvSearch)
        waitFor { ids() == listOf(600001L, 600003L) }
        // Clearing empties the field and hides the button, and the next search shows the full
        // first page again.
        tap(b.rlClear)
        assertEquals("", text(b.etSearch))
        assertEquals(View.GONE, b.rlClear.visibility)
        tap(b.tvSearch)
        waitFor { vm.dataList.size == 10 }

        // The category picker is started for a result, and its result is handed back by hand with
        // receiveResult.
        tap(b.rlCategory)
        val request = shadowOf(act).nextStartedActivityForResult.intent
        assertEquals(ProductTypeListActivity::class.java.name, request.component!!.className)
        val types = launch(ProductTypeListActivity::class.java, request).get()
        waitFor { types.vm.dataList.size == 4 }
        // The fourth category; picking it finishes the picker and filters the list to its four
        // products.
        val stationery = types.binding.rvProductList.row(3)
        assertEquals("文具办公", text(stationery.findViewById(R.id.tv_name)))
        tap(stationery)
        assertTrue(types.isFinishing)
        shadowOf(act).receiveResult(request, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        waitFor { ids() == listOf(600004L, 600006L, 600013L, 600015L) }

        b.etSearch.setText("螺丝刀")
        tap(b.tvSearch)
        // A search with no match empties the list, shows the no-data image and gives the
        // no-more-data toast.
        waitFor { vm.dataList.isEmpty() }
        assertEquals(View.VISIBLE, b.ivNoData.visibility)
        assertEquals("没有更多数据了", toastText())
    }

    @Test
    fun takeOffAndPutBackOnSale() {
        open()
        // Row 1 is product 600002, which the server marks expired once the removal is confirmed.
        tap(b.rvCategory.row(1).findViewById<CheckBox>(R.id.cb_select))
        assertEquals("已选1件", text(b.tvSelect))
        tap(b.btDismount)
        assertEquals("商品下架", confirm())
        waitFor { toastText() == "下架成功" }
        assertEquals("expired", server.product(600002)!!.status)
        // The 2100 ms run past the reload the screen posts 2 s after a change.
        later(2100)
        waitFor { vm.dataList.size == 10 && 600002L !in ids() }
        assertEquals("已选0件", text(b.tvSelect)) // the reloaded items start unselected

        b.tlTab.getTabAt(1)!!.select()
        waitFor { vm.dataList.size == 4 }
        // Select-all on tab 1 picks all four, and putting them back on sale leaves that tab empty.
        tap(b.cbSelectAll)
        assertEquals("已选4件", text(b.tvSelect))
        tap(b.btDismount)
        assertEquals("商品上架", confirm())
        waitFor { toastText() == "上架成功" }
        assertTrue(server.products.all { it.status == "published" })
        later(2100)
        waitFor { vm.dataList.isEmpty() }
        assertEquals(View.VISIBLE, b.ivNoData.visibility)
    }

    @Test
    fun productPageOpensWeb() {
        open()
        tap(b.rvCategory.row(1))
        val web = nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The web URL is the category_web_url format filled with the product id as a string,
        // opened with webType 0.
        assertEquals(String.format(app.getString(R.string.category_web_url), "600002"), web.getStringExtra("webUrl"))
        assertEquals(0, web.getIntExtra("webType", -1))
    }

    @Test
    fun pagingStepsBackOnAnEmptyPage() {
        open()
        // Twelve products make page 2 hold two. A further load finds page 3 empty, and both pageNo
        // and the list stay as they were.
        vm.loadMoreData()
        waitFor { vm.dataList.size == 12 }
        assertEquals(2, vm.pageNo.value)
        vm.loadMoreData()
        waitFor { toastText() == "没有更多数据了" }
        assertEquals(2, vm.pageNo.value)
        assertEquals(12, vm.dataList.size)
        // page 3 is asked for again, and read once it holds something
        repeat(9) { server.products += server.product(600002)!!.copy(productID = 600100L + it) }
        vm.loadMoreData()
        waitFor { vm.dataList.size == 13 }
        assertEquals(600108L, ids().last())
        // an empty first page leaves page 0 and the empty state
        server.products.clear()
        b.srlCategory.pull(false)
        waitFor { vm.dataList.isEmpty() }
        assertEquals(0, vm.pageNo.value)
        assertEquals(View.VISIBLE, b.ivNoData.visibility)
    }

    @Test
    fun selectionRules() {
        open()
        tap(b.btDismount)
        // With nothing selected, the action gives a toast instead of opening a ConfirmDialog.
        assertEquals("请先选择商品", toastText())
        assertTrue(ShadowDialog.getShownDialogs().none { it is ConfirmDialog && it.isShowing })
        tap(b.cbSelectAll)
        assertEquals("已选10件", text(b.tvSelect))
        val box = b.rvCategory.row(0).findViewById<CheckBox>(R.id.cb_select)
        assertTrue(box.isChecked)
        // Unticking one row lowers the count to nine and unticks select-all; ticking it again
        // restores select-all.
        tap(box)
        assertEquals("已选9件", text(b.tvSelect))
        assertFalse(b.cbSelectAll.isChecked)
        tap(box)
        assertTrue(b.cbSelectAll.isChecked)
        // a new page of unticked products unticks select-all; a tab change clears the count
        vm.loadMoreData()
        waitFor { vm.dataList.size == 12 }
        assertFalse(b.cbSelectAll.isChecked)
        b.tlTab.getTabAt(1)!!.select()
        idle()
        assertEquals("已选0件", text(b.tvSelect))
        assertEquals("上架", text(b.btDismount))
    }

    @Test
    fun categoryListMarksTheCurrentGroup() {
        signIn()
        // ProductID 102 marks the third category as current; picking row 0 returns ProductID 0
        // with RESULT_OK.
        val intent = Intent(app, ProductTypeListActivity::class.java).putExtra("ProductID", 102L)
        val types = launch(ProductTypeListActivity::class.java, intent).get()
        waitFor { types.vm.dataList.size == 4 }
        val ticks = (0..3).map { types.binding.rvProductList.row(it).findViewById<View>(R.id.ic_check).visibility }
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE), ticks)
        tap(types.binding.rvProductList.row(0))
        assertEquals(Activity.RESULT_OK, shadowOf(types).resultCode)
        assertEquals(0L, shadowOf(types).resultIntent.getLongExtra("ProductID", -1))
    }
}
