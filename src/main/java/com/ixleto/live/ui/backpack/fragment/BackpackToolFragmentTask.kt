/*
 * Runs one UI chore on a BackpackToolFragment, chosen by the action code. Code 0 selects and shows
 * an item, binds its info and starts a refresh. Code 1 fills in and sizes the empty view, code 2
 * slides the bottom panel in, and code 3 adds a scroll listener on the nested scroll view. Any
 * other code diffs the list's visible range, using pageNum and pageSize as the previous first and
 * last visible positions. The binding is cast to FragmentBubbleBinding, as in
 * BackpackFragmentTask.
 */
package com.ixleto.live.ui.backpack.fragment

import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.databinding.FragmentBubbleBinding
import com.ixleto.live.widget.ViewAnimUtils

class BackpackToolFragmentTask(val fragment: BackpackToolFragment,val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // 自动选中并展示
                val currentSelected = fragment.adapter.selectedPosition
                // With no selection (-1), the first item becomes selected: the old row and row 0
                // are notified around the change so both redraw. An empty list skips the whole
                // block.
                if (currentSelected == -1) {
                    fragment.adapter.data.getOrNull(0)?.let { warp ->
                        fragment.adapter.notifyItemChanged(fragment.adapter.selectedPosition)
                        fragment.adapter.selectedPosition = 0
                        fragment.adapter.notifyItemChanged(0)
                        fragment.parentCallback?.showConsumable(warp)
                        fragment.bindConsumableInfo(warp)
                        // startRefresh runs only when refreshing is false, so showing the
                        // selection again does not restart a refresh already running.
                        if (!fragment.refreshing) {
                            fragment.startRefresh()
                        }
                    }
                } else {
                    // An existing selection is shown and bound again without moving the highlight.
                    fragment.adapter.data.getOrNull(currentSelected)?.let { warp ->
                        fragment.parentCallback?.showConsumable(warp)
                        fragment.bindConsumableInfo(warp)
                        if (!fragment.refreshing) {
                            fragment.startRefresh()
                        }
                    }
                }
            }

            1 -> {
                // 更新空视图并设置给Adapter
                val emptyView = fragment.mEmptyView
                emptyView.update(
                    R.drawable.family_empty,
                    StringUtils.getString(com.ixleto.live.translation.R.string.no_hava_data))
                // The empty view takes the root's measured size, which is 0 before layout, so the
                // page is filled only once the root has been laid out.
                val previewHeight = (fragment.binding as FragmentBubbleBinding).root.height
                fragment.mEmptyView.layoutParams = ViewGroup.LayoutParams(
                    (fragment.binding as FragmentBubbleBinding).root.width,
                    previewHeight
                )
                fragment.adapter.setEmptyView(fragment.mEmptyView)
            }

            2 -> {
                val bottomHeight =
                    (fragment.binding as FragmentBubbleBinding).consBottom.height
                // The panel goes from an offset equal to its own height up to 0 over 300 ms, the
                // same slide as action 4 in BackpackFragmentTask. Here it starts through the
                // ViewAnimUtils helper rather than the extension function.
                val _tabAnimator = ObjectAnimator.ofFloat(
                    (fragment.binding as FragmentBubbleBinding).consBottom,
                    "translationY",
                    bottomHeight.toFloat(),
                    0f
                ).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 300
                }
                ViewAnimUtils.startAnimatorWithTag(
                    (fragment.binding as FragmentBubbleBinding).consBottom, _tabAnimator)
            }

            // The 1 passed to BackpackScrollListener differs from the 0 that BackpackFragmentTask
            // passes.
            3 -> {
                (fragment.binding as FragmentBubbleBinding).nesScrollView.viewTreeObserver.addOnScrollChangedListener(
                    BackpackScrollListener(fragment, 1)
                )
            }

            else -> {
                // 根据可见范围的变化通知条目显示或隐藏
                val manager = (fragment.binding as FragmentBubbleBinding).recyclerView.layoutManager
                val firstPos = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastPos = manager.findLastVisibleItemPosition()

                // For example, a previous range of 4..9 and a new range of 4..7 leaves the first
                // end unchanged and sends "hide" to items 8 and 9 only.
                if (fragment.pageNum != firstPos || lastPos != fragment.pageSize) {

                    if (firstPos > fragment.pageNum) {
                        for (i in fragment.pageNum until firstPos) {
                            fragment.adapter.notifyItemChanged(i, "hide")
                        }
                    }
                    if (firstPos < fragment.pageNum) {
                        for (i in firstPos until fragment.pageNum) {
                            fragment.adapter.notifyItemChanged(i, "show")
                        }
                    }
                    if (lastPos > fragment.pageSize) {
                        for (i in fragment.pageSize + 1..lastPos) {
                            fragment.adapter.notifyItemChanged(i, "show")
                        }
                    }
                    if (lastPos < fragment.pageSize) {
                        for (i in lastPos + 1..fragment.pageSize) {
                            fragment.adapter.notifyItemChanged(i, "hide")
                        }
                    }
                    // The new range is saved as the base for the next diff.
                    fragment.pageNum = firstPos
                    fragment.pageSize = lastPos
                }
            }
        }
    }
}
