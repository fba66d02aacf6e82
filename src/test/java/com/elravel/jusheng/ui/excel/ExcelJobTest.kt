/*
 * Robolectric tests of the exported-spreadsheet list screen. `export` writes files named the way
 * the list reads them, `open` signs in and stores the phone the list filters by, and `rows` lays
 * out the RecyclerView so every row has a view before `titles` and `rowOf` read them. The first
 * test runs one set of files through listing, search, the share dialog's chooser intent, confirmed
 * deletion and the help link. The second covers an empty folder and a file deleted outside the
 * list. Row lookups read the adapter afresh each time, so they reflect the list after each search
 * or delete.
 */
package com.elravel.jusheng.ui.excel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elravel.jusheng.AppTest
import com.elravel.jusheng.R
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.ui.WebActivity
import com.elravel.jusheng.ui.excel.activity.ExcelListActivity
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.ui.widght.ShareDialog
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend
import com.elravel.jusheng.utils.SPUtil
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in user's exported .xlsx files, as the order export names them. */
class ExcelJobTest : AppTest() {
    /** A file where and as the export writes it: <folder>/<phone>_<millis>_<title>.xlsx. */
    private fun export(user: String, millis: Long, title: String, ext: String = ".xlsx") =
        File(File(AppUtil.getExternalFilePath()).apply { mkdirs() }, "${user}_${millis}_$title$ext")
            .apply { writeBytes(byteArrayOf(0x50, 0x4b, 3, 4)) }

    private fun open(): ExcelListActivity {
        signIn()
        SPUtil(app).put(Constant.SHP_KEY_PHONE, PHONE) // as the login stores the user's phone
        // Files must exist before launch; the second test launches again after writing a file
        // rather than reusing the list it already opened.
        return launch(ExcelListActivity::class.java).get()
    }

    private fun rows(list: ExcelListActivity): List<View> {
        // Measures and lays out at a fixed 1080 by 20000 pixels so every adapter position gets a
        // bound view holder; with a short height, off-screen positions would give null and the
        // `!!` below would throw.
        val rv = list.binding.rvExcelList
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The view's visibility once the binding has drawn its next frame. */
    private fun shown(v: View): Int {
        // Advancing the main looper by 50 ms runs posted work, such as a binding update scheduled
        // for the next frame, before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return v.visibility
    }

    /**
     * Titles come back in adapter order; where the order of files is not the point, the test
     * compares them as a set.
     */
    private fun titles(list: ExcelListActivity) = rows(list).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * `first` throws NoSuchElementException when no row carries the title, failing the test there.
     */
    private fun rowOf(list: ExcelListActivity, title: String) = rows(list).first {
        it.findViewById<TextView>(R.id.tv_title).text == title
    }

    /**
     * Looks the view up in whichever dialog Robolectric recorded last, so it must come right after
     * the click that opened the intended dialog.
     */
    private fun dialogClick(id: Int) = click(ShadowDialog.getLatestDialog().findViewById<TextView>(id))

    @Test
    fun listSearchShareDeleteAndHelp() {
        // Two of this user's spreadsheets, one under another phone and one of this user's files
        // with a .txt extension; only the first two may be listed.
        val march = export(PHONE, 1_700_000_000_000, "三月对账")
        val april = export(PHONE, 1_702_000_000_000, "四月对账")
        export("13900139000", 1_701_000_000_000, "他人对账")
        export(PHONE, 1_701_500_000_000, "备注", ".txt")
        val list = open()

        // only this user's .xlsx files, each with its number, title and time
        assertEquals(setOf("三月对账.xlsx", "四月对账.xlsx"), titles(list).toSet())
        val marchRow = rowOf(list, "三月对账.xlsx")
        // The time column shows the same millisecond stamp that sits in the file name, formatted
        // by `AppUtil.getDate`.
        assertEquals(AppUtil.getDate(1_700_000_000_000), marchRow.findViewById<TextView>(R.id.tv_time).text)
        // The numbers are compared as a set: the rows must be numbered 1 and 2, whichever file
        // gets which.
        assertEquals(setOf("1", "2"), rows(list).map { it.findViewById<TextView>(R.id.tv_number).text.toString() }.toSet())
        assertEquals(View.GONE, shown(list.binding.ivNoData))

        // search by title; no match shows the empty state; clearing restores all
        list.binding.etSearch.setText("四月")
        // Only the text is set, with no submit action, so the list filters as the text changes.
        assertEquals(listOf("四月对账.xlsx"), titles(list))
        list.binding.etSearch.setText("五月")
        assertEquals(0, titles(list).size)
        // An empty result shows `ivNoData`; `shown` lets the pending frame run before reading it.
        assertEquals(View.VISIBLE, shown(list.binding.ivNoData))
        list.binding.etSearch.setText("")
        assertEquals(2, titles(list).size)
        assertEquals(View.GONE, shown(list.binding.ivNoData))

        // share one: a chooser around a SEND of the file through the app's FileProvider
        click(rowOf(list, "三月对账.xlsx"))
        // A row click opens a ShareDialog rather than sharing straight away.
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog)
        dialogClick(R.id.tv_share)
        // The share button starts a chooser, which carries the real SEND intent in `EXTRA_INTENT`.
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // `getParcelableExtra` without a class argument is deprecated on newer APIs, hence the
        // suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file goes out as a content URI under the app's FileProvider authority, with the
        // file's name as the last path segment.
        assertEquals("com.elravel.jusheng.fileprovider", uri.authority)
        assertEquals(march.name, uri.lastPathSegment)

        // delete one, only after confirming
        Extend.lastClickTime = 0
        // `Extend.lastClickTime` was reset to 0 just before this click, so it is not measured
        // against the time of the earlier row click.
        click(rowOf(list, "三月对账.xlsx"))
        // Delete swaps the share dialog for a ConfirmDialog, and the file stays on disk until
        // `tv_confirm` is clicked.
        dialogClick(R.id.tv_delete)
        assertTrue(ShadowDialog.getLatestDialog() is ConfirmDialog)
        assertTrue(march.exists())
        dialogClick(R.id.tv_confirm)
        assertFalse(march.exists())
        // Success is reported by a toast, the deleted row leaves the list and the other file is
        // untouched.
        assertEquals(app.getString(R.string.excel_list_delete_success), toastText())
        assertEquals(listOf("四月对账.xlsx"), titles(list))
        assertTrue(april.exists())

        // the help page
        click(list.findViewById(R.id.iv_header_tips))
        // The header tips icon starts WebActivity with a local asset page in the `webUrl` extra.
        val help = nextStarted()!!
        assertEquals(WebActivity::class.java.name, help.component!!.className)
        assertEquals("file:///android_asset/ExcelDescription.html", help.getStringExtra("webUrl"))
    }

    @Test
    fun emptyStateAndFileGoneBeforeDelete() {
        // With no exported files, the empty-state image is shown and the list has no rows.
        val none = open()
        assertEquals(View.VISIBLE, shown(none.binding.ivNoData))
        assertEquals(0, titles(none).size)

        // a file removed behind the list's back: delete asks nothing and the row stays
        val gone = export(PHONE, 1_700_000_000_000, "已删")
        // A second launch is needed to see the file written after the first list was built.
        val list = launch(ExcelListActivity::class.java).get()
        assertEquals(View.GONE, shown(list.binding.ivNoData))
        // The file is removed from disk while its row is still on screen.
        assertTrue(gone.delete())
        click(rowOf(list, "已删.xlsx"))
        val share = ShadowDialog.getLatestDialog()
        dialogClick(R.id.tv_delete)
        // With the file gone, delete closes the share dialog and opens no ConfirmDialog, so the
        // latest dialog is still the now-hidden share dialog, and the row is not removed.
        assertTrue(ShadowDialog.getLatestDialog() === share && !share.isShowing)
        assertEquals(listOf("已删.xlsx"), titles(list))
    }
}
