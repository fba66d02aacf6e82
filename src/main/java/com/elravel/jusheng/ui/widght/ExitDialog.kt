/*
 * Builds a 260 dp exit dialog that cannot be cancelled by back or outside taps; cancel only
 * dismisses it.
 */
package com.elravel.jusheng.ui.widght

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.elravel.jusheng.R
import com.elravel.jusheng.utils.AppUtil

import kotlin.system.exitProcess

/**
 * 退出dialog
 */
class ExitDialog(context: Context) : Dialog(context, R.style.MessageDialog) {

    init {
        setContentView(R.layout.dialog_exit)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Dismisses first, then exitProcess(0) ends the whole process with status 0, not only the
        // activity.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss();exitProcess(0) }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        val params = window?.attributes
        params?.width = AppUtil.dp2px(260)
        window?.attributes = params
    }
}
