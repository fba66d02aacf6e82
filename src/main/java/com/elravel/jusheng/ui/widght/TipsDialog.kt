/*
 * Fixed-width, non-cancelable message box: show sets the text and wires the confirm button, which
 * dismisses the dialog and, in the listener overload, then calls click.
 */
package com.elravel.jusheng.ui.widght

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.elravel.jusheng.R
import com.elravel.jusheng.utils.AppUtil

class TipsDialog(context: Context) : Dialog(context, R.style.MessageDialog) {
    init {
        setContentView(R.layout.dialog_tips)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val lp = window?.attributes
        // Width is 260 dp converted to pixels through AppUtil; only the width is changed.
        lp?.width = AppUtil.dp2px(260)
        window?.attributes = lp
    }

    interface OnDialogClickListener {
        fun click()
    }

    //点击事件回调
    fun show(msg: String, listener: OnDialogClickListener) {
        show()
        findViewById<TextView>(R.id.tv_msg).text = msg
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener.click()
        }
    }

    /**
     * Without a listener, confirm just closes the dialog.
     */
    fun show(msg: String) {
        show()
        findViewById<TextView>(R.id.tv_msg).text = msg
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}
