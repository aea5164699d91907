/*
 * Computes per-item spacing for a RecyclerView by writing left, top, right and bottom offsets into
 * outRect in getItemOffsets. It chooses a scheme from the layout manager: linear managers and
 * single-span grids go to applyVerticalOffsets or applyHorizontalOffsets by orientation,
 * multi-span grids work out row and column offsets inline, and other managers get no offsets. The
 * item's position, row or column decides whether edge margins or inter-item spacing apply. Only
 * startMargin and bottomMargin come from the constructor; the spacing fields, topMargin and
 * endMargin are fixed at 0.
 */
package com.ixleto.live.common.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * RecyclerView的间隔装饰器
 * 支持线性布局、表格布局
 */
class CommonItemDecoration(
    val startMargin: Int = 0,
    val bottomMargin: Int = 0
) : RecyclerView.ItemDecoration() {
    val horizontalSpacing = 0
    val verticalSpacing = 0
    val topMargin = 0
    val endMargin = 0

    /**
     * The first item gets startMargin on its left, the last gets endMargin on its right, and the
     * rest get half the spacing on each side, so two neighbours add up to one horizontalSpacing.
     * With a single item, position 0 takes the first branch and endMargin is not applied.
     */
    fun applyHorizontalOffsets(itemPosition: Int, itemCount: Int, outRect: Rect) {
        val bottomMargin = bottomMargin
        val horizontalSpacing = horizontalSpacing
        val topMargin = topMargin
        when (itemPosition) {
            // The bracket assignment calls Rect.set(left, top, right, bottom), so the value after
            // = is the bottom offset.
            0 -> outRect[startMargin, topMargin, horizontalSpacing / 2] = bottomMargin
            (itemCount - 1) -> outRect[horizontalSpacing / 2, topMargin, endMargin] = bottomMargin
            else -> outRect[horizontalSpacing / 2, topMargin, horizontalSpacing / 2] = bottomMargin
        }
    }

    /**
     * Side margins apply to every item; only the first gets topMargin, the others get
     * verticalSpacing above, and only the last gets bottomMargin. With a single item the first
     * branch wins, so no bottomMargin is added.
     */
    fun applyVerticalOffsets(itemPosition: Int, itemCount: Int, outRect: Rect) {
        val endMargin = endMargin
        val startMargin = startMargin
        when (itemPosition) {
            0 -> outRect[startMargin, topMargin, endMargin] = 0
            (itemCount - 1) -> outRect[startMargin, verticalSpacing, endMargin] = bottomMargin
            else -> outRect[startMargin, verticalSpacing, endMargin] = 0
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call clears outRect, so returning early on a null adapter leaves the view with
        // no offsets.
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        val isStaggered: Boolean
        val itemPosition: Int
        if (adapter == null) {
            return
        } else {
            isStaggered = parent.layoutManager is StaggeredGridLayoutManager
            itemPosition = parent.getChildAdapterPosition(view)
        }

        val itemCount = adapter.itemCount
        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so the grid branch must come first or
        // grids would take the linear path.
        when (layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val direction = layoutManager.orientation

                val startMargin = startMargin
                val endMargin = endMargin
                val topMargin = topMargin
                val verticalSpacing = verticalSpacing
                val bottomMargin = bottomMargin
                val horizontalSpacing = horizontalSpacing
                if (GridLayoutManager.VERTICAL == direction) {
                    if (spanCount == 1) {
                        applyVerticalOffsets(itemPosition, itemCount, outRect)
                    } else {
                        val columnStartMargin = startMargin
                        val columnEndMargin = endMargin
                        val columnTopMargin = topMargin
                        val columnHorizontalSpacing = horizontalSpacing

                        // Every cell gives up x of its width (left + right = x), and left steps
                        // down by a fixed amount per column. Example: spanCount 3, startMargin 12,
                        // endMargin 0, spacing 0 gives totalX 12, x 4, step (4 - 12) / 2 = -4, so
                        // left is 12, 8 and 4.
                        val totalX = columnStartMargin + columnEndMargin + (spanCount - 1) * columnHorizontalSpacing
                        val x = totalX / spanCount

                        // q is the row count, rounded up: 7 items in 3 spans give 3 rows. draw is
                        // the item's row and pos is its column, equal to itemPosition % spanCount.
                        val q = itemCount / spanCount + (if (itemCount % spanCount == 0) 0 else 1)
                        val draw = itemPosition / spanCount
                        val pos = (itemPosition % spanCount + 1) - 1
                        val left = pos * ((x - columnEndMargin - columnStartMargin) / (spanCount - 1)) + columnStartMargin
                        val right = x - left
                        // With only one row, row 0 matches the first branch, so bottomMargin is
                        // not applied.
                        when (draw) {
                            0 -> outRect[left, columnTopMargin, right] = 0
                            (q - 1) -> outRect[left, 0, right] = bottomMargin
                            else -> outRect[left, 0, right] = verticalSpacing
                        }
                    }
                } else if (layoutManager.orientation == GridLayoutManager.HORIZONTAL) {
                    if (spanCount == 1) {
                        applyHorizontalOffsets(itemPosition, itemCount, outRect)
                    } else {
                        // In a horizontal grid, spans stack vertically, so draw is the column
                        // along the scroll axis and q is the column count.
                        val q = itemCount / spanCount + (if (itemCount % spanCount == 0) 0 else 1)
                        val draw = itemPosition / spanCount
                        // This selects the cell's place in its column: 1 for the top span, 0 for
                        // the bottom span, anything else for the middle ones. With spanCount 3,
                        // positions 0, 1 and 2 give 1, 2 and 0.
                        when ((itemPosition + 1) % spanCount) {
                            0 -> {
                                // The first column gets startMargin, the last gets endMargin, and
                                // inner columns get half the spacing on each side.
                                val left = (if (draw != 0) horizontalSpacing / 2 else startMargin)
                                val right = (if (draw != q - 1) horizontalSpacing / 2 else endMargin)
                                outRect[left, verticalSpacing, right] = bottomMargin
                            }

                            1 -> {
                                val left = (if (draw != 0) horizontalSpacing / 2 else startMargin)
                                val right = (if (draw != q - 1) horizontalSpacing / 2 else endMargin)
                                outRect[left, topMargin, right] = 0
                            }

                            else -> {
                                val left = (if (draw != 0) horizontalSpacing / 2 else startMargin)
                                val right = (if (draw != q - 1) horizontalSpacing / 2 else endMargin)
                                outRect[left, verticalSpacing, right] = 0
                            }
                        }
                    }
                }
            }

            is LinearLayoutManager -> {
                if (LinearLayoutManager.VERTICAL == layoutManager.orientation) {
                    applyVerticalOffsets(itemPosition, itemCount, outRect)
                } else if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    applyHorizontalOffsets(itemPosition, itemCount, outRect)
                }
            }

            else -> {
                // staggered grid layouts get no offsets
                if (isStaggered) {
                }
            }
        }
    }
}
