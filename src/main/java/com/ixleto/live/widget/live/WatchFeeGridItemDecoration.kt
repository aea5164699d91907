/*
 * Adds spacing between the cells of a three-column grid, working out each item's column and row
 * from its adapter position; the edge-inclusive branch is off because includeEdge is false.
 */
package com.ixleto.live.widget.live

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WatchFeeGridItemDecoration(
    val rowSpacing: Int,
    val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    val spanCount = 3
    val includeEdge = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        if (position == RecyclerView.NO_POSITION)
            return

        val column = position % spanCount
        val row = position / spanCount
        if (includeEdge) {
            outRect.left = columnSpacing - column * columnSpacing / spanCount
            outRect.right = (column + 1) * columnSpacing / spanCount

            if (row == 0) {
                outRect.top = rowSpacing
            }
            outRect.bottom = rowSpacing
        } else {
            // Left grows with the column and right takes the rest: with columnSpacing 12, columns
            // 0, 1 and 2 get left 0, 4, 8 and right 12, 8, 4.
            outRect.left = column * columnSpacing / spanCount
            outRect.right = columnSpacing - outRect.left
            // Only rows after the first get a top gap, so the grid starts flush with its top.
            if (row > 0) {
                outRect.top = rowSpacing
            }
        }
    }
}
