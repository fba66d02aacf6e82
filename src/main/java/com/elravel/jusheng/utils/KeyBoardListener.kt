package com.elravel.jusheng.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 软键盘弹出时把页面内容缩到可见区域，输入框保持可见
 */
class KeyBoardListener private constructor(private val activity: Activity) {
    private lateinit var childOfContent: View
    private var usableHeightPrevious = 0

    fun init() {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        childOfContent = content.getChildAt(0)
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // 高度差超过屏幕的 1/4 视为键盘弹出
            childOfContent.layoutParams.height =
                if (heightDifference > usableHeightSansKeyboard / 4) usableHeightNow else FrameLayout.LayoutParams.MATCH_PARENT
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    companion object {
        fun getInstance(activity: Activity) = KeyBoardListener(activity)
    }
}
