/*
 * Bottom-anchored, full-width action sheet that back presses and outside taps cannot close. Its
 * cancel button only closes it, while share and delete close it and then notify the listener given
 * to show.
 */
package com.elravel.jusheng.ui.widght

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.elravel.jusheng.R

class ShareDialog(context: Context) : Dialog(context, R.style.MessageDialog) {
    init {
        setContentView(R.layout.dialog_share)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // Window attributes are widened to the screen width and reassigned so the window uses
        // them; with no window attached, the null-safe calls skip this.
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.setGravity(Gravity.BOTTOM)
    }

    interface OnDialogClickListener {
         fun share()

         fun delete()
    }

    //点击事件回调
    fun show(listener: OnDialogClickListener) {
        show()
        // Handlers are attached after show() and replaced on every call, so the most recent
        // listener receives the clicks.
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            dismiss()
            listener.share()
        }
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            dismiss()
            listener.delete()
        }

    }
}
