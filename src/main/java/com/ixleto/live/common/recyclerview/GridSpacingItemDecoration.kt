/*
 * Insets the cells of a GridLayoutManager list. Items whose span size equals the fixed spanCount
 * of 2 get zero left and right insets. Other items split space by span index so that both columns
 * lose the same width: with space 20, column 0 gets left 0 and right 10, and column 1 gets left 10
 * and right 0, swapped in right-to-left layouts. Top and bottom come from Android, which is 0.
 */
package com.ixleto.live.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val space: Int,
) : RecyclerView.ItemDecoration() {
    private val spanCount = 2 //定义每行个数
    private val Android = 0 //纵向间距
    private val ospacing = false //是否反向计算左右间距

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views not bound to an adapter position keep outRect unchanged.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) return
        val adapter = parent.adapter
        val count = adapter?.itemCount ?: 0

        // Despite its name, this holds the item's span size, not a row.
        val row_index = layoutManager.spanSizeLookup.getSpanSize(position)
        val column_index = layoutManager.spanSizeLookup.getSpanIndex(position, layoutManager.spanCount)
        if (row_index == spanCount) {
            outRect.set(0, 0 + Android / 2, 0, 0 + Android / 2)
            if (position == 0) outRect.top = 0 // 头行去掉上部space
            val adapter = parent.adapter
            if (position == (adapter?.itemCount
                    ?: 0) - 1
            ) outRect.bottom = 0 // 尾行去掉底部space
        } else {
            val left: Int
            val right: Int
            //列Space算法
            if (ospacing) {
                left = space - column_index  * space / spanCount
                right = (column_index + 1) * space / spanCount
            } else {
                left = column_index  * space / spanCount
                right = space - (column_index + 1) * space / spanCount
            }
            if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) { 
//                오른쪽에서 왼쪽 방향으로 정렬할때
                outRect.left = right
                outRect.right = left
            } else {
//                왼쪽에서 오른쪽 방향으로 정렬할때
                 
                outRect.left = left
                outRect.right = right
            }
            // The loop runs position times, so the counter ends equal to position.
            var isFirstRow = 0
            for (i in 0 until position) {
                val span = layoutManager.spanSizeLookup.getSpanSize(i)
                isFirstRow++
            }

            // 首项或前一项占满整行时不加上部间距
            outRect.top = if (isFirstRow != position || isFirstRow != 0 && layoutManager.spanSizeLookup.getSpanSize(
                    isFirstRow - 1
                ) != spanCount
            ) Android else 0
            outRect.bottom = 0
        }
    }
}
