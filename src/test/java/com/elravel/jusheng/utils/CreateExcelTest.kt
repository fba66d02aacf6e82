/*
 * Builds two OrderDetailBean orders, runs CreateExcel on them and reads the resulting .xlsx back
 * with Apache POI to check the header, one row per order and how each column is derived. order()
 * fixes every field except the id, status, item amounts and payment way, so the differences
 * between the two rows come from those four.
 */
package com.elravel.jusheng.utils

import android.os.Looper
import com.elravel.jusheng.ui.order_management.data.bean.Buyer
import com.elravel.jusheng.ui.order_management.data.bean.DetailBaseInfo
import com.elravel.jusheng.ui.order_management.data.bean.DetailProduct
import com.elravel.jusheng.ui.order_management.data.bean.OrderDetailBean
import com.elravel.jusheng.ui.order_management.data.bean.Receive
import com.elravel.jusheng.ui.order_management.data.bean.TradeTerms
import java.io.File
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateExcelTest {
    /**
     * The base info gives order amount 26.0, discount 500.0 and freight 6.0; each amount becomes
     * one item named 商品n.
     */
    fun order(id: String, status: String, amounts: List<Double>, payWay: String?) = OrderDetailBean(
        DetailBaseInfo(id, null, "2024-05-01 10:00:00", 26.0, 500.0, 6.0, Buyer("李娜"), status, "2024-05-01 10:05:00", "加急",
            Receive("王强", "江苏省苏州市", "13587654321")),
        amounts.mapIndexed { n, a -> DetailProduct(a, listOf(), "商品$n", 1, "件", "$id$n") },
        listOfNotNull(payWay?.let { TradeTerms(it) })
    )

    /**
     * Numeric cells come back as Double and others as String, so expected lists mix both; the Row
     * iterator skips cells never created.
     */
    fun Row.values() = map { if (it.cellType == org.apache.poi.ss.usermodel.CellType.NUMERIC) it.numericCellValue else it.stringCellValue }

    @Test
    fun rowsAndGoodsSums() {
        var path: String? = null
        val orders = listOf(order("880000004", "waitsellersend", listOf(12.5, 7.5), "支付宝"), order("880000002", "closed", listOf(), null))
        CreateExcel(orders, object : CreateExcel.CreateExcelListener {
            override fun onFinish(excelPath: String) {
                path = excelPath
            }
        }).execute("138_1_rules")
        // Polls for up to 8 s, idling the main looper on each pass so anything CreateExcel posts
        // to the main thread can run; if it never finishes, path stays null and the next assertion
        // fails.
        val end = System.currentTimeMillis() + 8000
        while (path == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The file is the name given to execute plus .xlsx, in the app's external file path.
        assertEquals(AppUtil.getExternalFilePath() + File.separator + "138_1_rules.xlsx", path)
        XSSFWorkbook(File(path!!)).use { wb ->
            val sheet = wb.getSheetAt(0)
            // lastRowNum is 0-based: the header plus two orders.
            assertEquals(2, sheet.lastRowNum)
            assertEquals(listOf("订单号", "下单时间", "订单金额", "商品金额", "优惠金额", "运费", "买家", "交易状态", "支付方式", "付款时间",
                "备注", "收货人", "联系电话", "收获地址"), sheet.getRow(0).values())
            val first = sheet.getRow(1).values()
            // goods = the sum of the items' amounts; the discount, sent in cents, in yuan
            assertEquals(listOf("880000004", "2024-05-01 10:00:00", 26.0, 20.0, 5.0), first.take(5))
            // The receiver's phone comes before the address, as in the header.
            assertEquals(listOf(6.0, "李娜", "待发货", "支付宝", "2024-05-01 10:05:00", "加急", "王强", "13587654321", "江苏省苏州市"), first.drop(5))
            // no items: goods 0; no trade terms: unpaid; an unknown status: the generic text
            val second = sheet.getRow(2).values()
            assertEquals(listOf(0.0, "其他状态", "未支付"), listOf(second[3], second[7], second[8]))
        }
    }
}
