package com.elravel.jusheng.ui.widght

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.elravel.jusheng.utils.AppUtil

/**
 * 首页按钮两列网格的间距
 */
class HomeButtonItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val space = AppUtil.dp2px(10)
        // 左列右侧、右列左侧各留半个间距，两列之间正好一个间距
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.set(0, space / 2, space / 2, space / 2)
        } else {
            outRect.set(space / 2, space / 2, 0, space / 2)
        }
    }
}
