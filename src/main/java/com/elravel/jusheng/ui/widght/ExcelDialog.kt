/*
 * Shows a non-cancelable 260 dp dialog whose title formats the given number into a string resource
 * and whose text field collects a name passed to the listener on confirm.
 */
package com.elravel.jusheng.ui.widght

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.elravel.jusheng.R
import com.elravel.jusheng.utils.AppUtil

class ExcelDialog(context: Context) : Dialog(context, R.style.MessageDialog) {

    init {
        setContentView(R.layout.dialog_excel)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        val params = window?.attributes
        params?.width = AppUtil.dp2px(260)
        window?.attributes = params
    }

    fun show(number: Int, listener: OnDialogClickListener) {
        super.show()
        findViewById<TextView>(R.id.tv_title).text = String.format(context.getString(R.string.order_management_dialog_title), number)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val name = findViewById<TextView>(R.id.et_pathName).text.toString().trim()
            // Blank input, e.g. three spaces trimmed to an empty string, keeps the dialog open,
            // yet the listener still gets the empty name.
            if (name.isNotEmpty()) {
                dismiss()
            }
            listener.excelName(name)
        }
    }

    interface OnDialogClickListener {
        fun excelName(name: String)
    }
}
