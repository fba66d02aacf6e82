/*
 * Shows a confirm dialog, 260 dp wide, that neither back nor outside taps can cancel; cancel only
 * dismisses. Use show() to display it, since it fills the title and message and binds confirm to
 * dismiss and then call the listener.
 */
package com.elravel.jusheng.ui.widght

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.elravel.jusheng.R
import com.elravel.jusheng.utils.AppUtil

class ConfirmDialog(context: Context) : Dialog(context, R.style.MessageDialog) {

    init {
        setContentView(R.layout.dialog_confirm)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        val params = window?.attributes
        params?.width = AppUtil.dp2px(260)
        window?.attributes = params
    }

    fun show(title: String, msg: String, listener: OnDialogClickListener) {
        super.show()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_msg).text = msg
        // Rebound on each show(), so only the latest listener fires.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener.click()
        }
    }

    interface OnDialogClickListener {
        fun click()
    }
}
