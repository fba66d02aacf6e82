/*
 * Builds an .xlsx order report on a background thread and hands its path back to a listener.
 * doInBackground makes sure the export folder exists and names the file from the first string
 * passed to execute, so at least one string must be supplied. It then writes a frozen header row
 * of fourteen column titles, followed by one row per OrderDetailBean in list order, and saves the
 * workbook to disk. onPostExecute runs on the main thread afterwards and forwards the returned
 * path to CreateExcelListener.onFinish.
 */
package com.elravel.jusheng.utils

import android.os.AsyncTask
import android.util.Log
import com.elravel.jusheng.R
import com.elravel.jusheng.app.App
import com.elravel.jusheng.ui.order_management.data.bean.OrderDetailBean
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.xssf.usermodel.XSSFCell
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import java.io.File
import java.io.FileOutputStream

/**
 * Describe: 创建 excel
 */
class CreateExcel constructor(val dataList: List<OrderDetailBean>,
                              val listener: CreateExcelListener
) : AsyncTask<String, Int, String>() {

    /**
     * The first argument gets ".xlsx" appended, so passing "orders" produces a file named
     * orders.xlsx inside the export folder.
     */
    override fun doInBackground(vararg params: String): String {

        val createFile = File(AppUtil.getExternalFilePath())
        // mkdirs also creates missing parent folders; its result is ignored, so a failure shows up
        // only when FileOutputStream opens the path.
        if (!createFile.exists()) {
            createFile.mkdirs()
        }

        val excelPath = createFile.path + File.separator + params[0] + ".xlsx"
        Log.e("Pan", "excelPath=$excelPath")

        // The single sheet is named after the current time, so the file records when it was
        // generated.
        val workbook = XSSFWorkbook()
        // 创建 sheet
        val sheet = workbook.createSheet(AppUtil.getDateNow("yyyy年MM月dd日 HH点mm分ss秒"))
        // 冻结标题栏
        sheet.createFreezePane(0, 1, 0, 1)
        // 设置列宽度
        for (index in 0..13) {
            // POI measures width in 1/256ths of a character, so 5120 gives about 20 characters for
            // each of columns 0 through 13, one per header cell.
            sheet.setColumnWidth(index, 5120)
        }

        // 创建单元格样式
        val cellStyle = workbook.createCellStyle()
        // All header cells share this one style; data cells get no style, so they keep default
        // alignment and have no border.
        cellStyle.alignment = HorizontalAlignment.CENTER
        // 设置底部边框样式
        cellStyle.borderBottom = BorderStyle.THIN

        // 标题栏
        val title = sheet.createRow(0)
        // Header column indices must stay in step with the indices used for data cells below, or
        // values land under the wrong title.
        var cell: XSSFCell
        cell = title.createCell(0)
        cell.cellStyle = cellStyle
        cell.setCellValue("订单号")

        cell = title.createCell(1)
        cell.cellStyle = cellStyle
        cell.setCellValue("下单时间")
        cell = title.createCell(2)
        cell.cellStyle = cellStyle
        cell.setCellValue("订单金额")
        cell = title.createCell(3)
        cell.cellStyle = cellStyle
        cell.setCellValue("商品金额")
        cell = title.createCell(4)
        cell.cellStyle = cellStyle
        cell.setCellValue("优惠金额")
        cell = title.createCell(5)
        cell.cellStyle = cellStyle
        cell.setCellValue("运费")
        cell = title.createCell(6)
        cell.cellStyle = cellStyle
        cell.setCellValue("买家")
        cell = title.createCell(7)
        cell.cellStyle = cellStyle
        cell.setCellValue("交易状态")
        cell = title.createCell(8)
        cell.cellStyle = cellStyle
        cell.setCellValue("支付方式")
        cell = title.createCell(9)
        cell.cellStyle = cellStyle
        cell.setCellValue("付款时间")
        cell = title.createCell(10)
        cell.cellStyle = cellStyle
        cell.setCellValue("备注")
        cell = title.createCell(11)
        cell.cellStyle = cellStyle
        cell.setCellValue("收货人")
        cell = title.createCell(12)
        cell.cellStyle = cellStyle
        cell.setCellValue("联系电话")
        cell = title.createCell(13)
        cell.cellStyle = cellStyle
        cell.setCellValue("收获地址")

        // Rows are offset by one because row 0 holds the header, so the third order (index 2) goes
        // in row 3; an empty list leaves only the header.
        dataList.forEachIndexed { index: Int, order: OrderDetailBean ->

            val data = sheet.createRow(index + 1)

            data.createCell(0).setCellValue(order.baseInfo.idOfStr)

            data.createCell(1).setCellValue(order.baseInfo.createTime)

            data.createCell(2).setCellValue(order.baseInfo.totalAmount)

            // The goods amount is the sum of itemAmount over all items, so items of 12.5 and 7.5
            // give 20.0, and an order with no items gives 0.0.
            var price = 0.0
            order.productItems.forEach {
                price += it.itemAmount
            }
            data.createCell(3).setCellValue(price)

            // The discount comes in cents, the other amounts in yuan.
            data.createCell(4).setCellValue(order.baseInfo.discount / 100)

            data.createCell(5).setCellValue(order.baseInfo.shippingFee)

            data.createCell(6).setCellValue(order.baseInfo.buyerContact.name)

            data.createCell(7).setCellValue(AppUtil.getStatus(order.baseInfo.status))

            // Shows the first trade term's payment description, or the localized unpaid text when
            // there are no trade terms; App.context must be set, or the !! throws.
            data.createCell(8).setCellValue(
                    if (order.tradeTerms.isEmpty()) {
                        App.context!!.getString(R.string.order_detail_unpaid)
                    } else {
                        order.tradeTerms[0].payWayDesc
                    })

            data.createCell(9).setCellValue(order.baseInfo.payTime)

            data.createCell(10).setCellValue(order.baseInfo.remark)

            data.createCell(11).setCellValue(order.baseInfo.receiverInfo.toFullName)

            data.createCell(12).setCellValue(order.baseInfo.receiverInfo.toMobile)

            data.createCell(13).setCellValue(order.baseInfo.receiverInfo.toArea)

        }

        // The whole workbook is built in memory and written out in one call before the workbook
        // and stream are closed.
        val out = FileOutputStream(excelPath)
        workbook.write(out)
        workbook.close()
        out.close()

        return excelPath
    }

    override fun onPostExecute(excelPath: String?) {
        super.onPostExecute(excelPath)
        // The !! relies on doInBackground returning a non-null path whenever it finishes normally.
        listener.onFinish(excelPath!!)
    }

    interface CreateExcelListener {
        fun onFinish(excelPath: String)
    }

}
