package com.elravel.jusheng.ui.widght

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.elravel.jusheng.R

/**
 * 加载中 dialog
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.MessageDialog) {

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        // Closed by the view model's loading value, not by the user.
        setCancelable(false)
    }

    fun show(message: String) {
        findViewById<TextView>(R.id.tv_msg).text = message
        show()
    }
}
