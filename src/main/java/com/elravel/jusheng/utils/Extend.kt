/*
 * Groups Context and View extension helpers for coloured toasts, resource lookups and debounced
 * clicks into one object. It also offers plain-argument overloads that forward to each extension,
 * for callers outside an Extend receiver scope. The toast helpers resolve string ids with
 * getString and then call ColoredToast.short or ColoredToast.long. The click debounce keeps its
 * state in object-level fields, so every view that uses setDelayClickListener shares one timestamp
 * and one remembered hash.
 */
package com.elravel.jusheng.utils

import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.elravel.jusheng.ui.widght.ColoredToast

object Extend {
    fun Context.showColorToastShort(id: Int) {
        ColoredToast.short(this, getString(id))
    }

    fun Context.showColorToastShort(str: String) {
        ColoredToast.short(this, str)
    }

    fun Context.showColorToastLong(id: Int) {
        ColoredToast.long(this, getString(id))
    }

    fun Context.showColorToastLong(str: String) {
        ColoredToast.long(this, str)
    }

    fun Context.getContextColor(id: Int): Int {
        // On API 23 and later, Context.getColor is called directly; older releases go through
        // ContextCompat.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getColor(id)
        } else {
            ContextCompat.getColor(this, id)
        }
    }

    fun Context.getContextString(id: Int): String {
        return this.getString(id)
    }

    /**
     * These values are process-wide, so changing SPACE_TIME changes the window for every debounced
     * view at once.
     */
    var lastClickTime: Long = 0
    var SPACE_TIME = 1000L
    var hash = 0

    /** 同一个 View 在 SPACE_TIME 内的重复点击被忽略 */
    fun View.setDelayClickListener(clickAction: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A click on a view whose hashCode differs from the last one always runs and
                // restarts the timer. A repeat on the same view runs only after more than
                // SPACE_TIME ms, so clicks at 0, 600 and 1200 ms fire at 0 and 1200.
                if (this@setDelayClickListener.hashCode() != hash) {
                    hash = this@setDelayClickListener.hashCode()
                    lastClickTime = System.currentTimeMillis()
                    clickAction()
                } else {
                    if (System.currentTimeMillis() - lastClickTime > SPACE_TIME) {
                        lastClickTime = System.currentTimeMillis()
                        clickAction()
                    }
                }
            }
        })
    }

    // 接收者作为第一个参数的重载，供 Extend.xxx(receiver, ..) 形式调用
    @JvmName("toastShortOf") fun showColorToastShort(context: Context, id: Int): Unit = context.showColorToastShort(id)
    /**
     * The JvmName annotations are needed because each extension compiles to a method that takes
     * the receiver as its first parameter, which would otherwise clash with these overloads on the
     * JVM.
     */
    @JvmName("toastShortOf") fun showColorToastShort(context: Context, str: String): Unit = context.showColorToastShort(str)
    @JvmName("toastLongOf") fun showColorToastLong(context: Context, id: Int): Unit = context.showColorToastLong(id)
    @JvmName("toastLongOf") fun showColorToastLong(context: Context, str: String): Unit = context.showColorToastLong(str)
    @JvmName("colorOf") fun getContextColor(context: Context, id: Int): Int = context.getContextColor(id)
    @JvmName("stringOf") fun getContextString(context: Context, id: Int): String = context.getContextString(id)
    @JvmName("delayClickOf") fun setDelayClickListener(view: View, clickAction: () -> Unit): Unit = view.setDelayClickListener(clickAction)
}
