/*
 * Runs one UI chore on a BackpackFragment, picked by the action code fixed at construction. The
 * chores are: dropping expired items and refreshing the countdowns of the rest, selecting and
 * previewing an item, sizing the empty view, adding a scroll listener, sliding in the bottom
 * panel, or diffing the list's visible range. Each branch reads and writes the fragment's adapter,
 * binding and fields directly and casts binding to FragmentBubbleBinding. It touches views, so it
 * belongs on the main thread.
 */
package com.ixleto.live.ui.backpack.fragment

import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.FragmentBubbleBinding
import com.ixleto.live.widget.startAnimatorWithTag

/**
 * Codes 0 to 4 each pick a fixed branch, and any other value falls through to the visible-range
 * diff in the else branch.
 */
class BackpackFragmentTask(val fragment: BackpackFragment, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // 刷新检测：遍历检查过期
                val now = CacheUtil.getCurrentServerTime()
                // An item counts as expired when expiredTime minus server time is zero or less,
                // and an item with null expiredTime is neither removed nor notified. Indices are
                // sorted descending so each removal leaves the indices still to remove in place:
                // with [5, 2], removing 5 first keeps item 2 at index 2.
                val expiredList =
                    fragment.mAdapter.data.withIndex()
                        .filter { val create = it.value.expiredTime?.toLong()?.minus(now);  create != null && create <= 0 }.map { it.index }.sortedDescending()
                fragment.mAdapter.data.withIndex().forEach {
                    val remain = it.value.expiredTime?.toLong()?.minus(now)
                    if (remain != null && remain > 0){
                        // The "notify" payload asks the adapter for a partial rebind of each
                        // still-running item rather than a full one.
                        fragment.mAdapter.notifyItemChanged(it.index, "notify")
                    }
                }
                // Removal runs after the notify pass, so every index notified above still matched
                // its item when it was sent.
                expiredList.forEach { fragment.mAdapter.removeAt(it) }
            }

            1 -> {
                // 自动选中并展示
                val currentSelected = fragment.mAdapter.selectedPosition
                // -1 means nothing is selected yet, so the first item is selected; an empty list
                // does nothing at all.
                if (currentSelected == -1) {
                    fragment.mAdapter.data.getOrNull(0)?.let { decoration ->
                        fragment.mAdapter.select(0)
                        fragment.listener?.showDecoration(decoration)
                        fragment.bindDescription(decoration)
                        // The scroll is skipped while pendingScroll is true.
                        if (!fragment.pendingScroll)
                            fragment.scrollToDecoration(decoration)
                    }
                } else {
                    fragment.mAdapter.data.getOrNull(currentSelected)?.let { decoration ->
                        fragment.listener?.showDecoration(decoration)
                        fragment.bindDescription(decoration)
                        if (!fragment.pendingScroll)
                            fragment.scrollToDecoration(decoration)
                    }
                }
            }

            2 -> {
                // 空视图铺满根布局并设置给Adapter
                val previewHeight = (fragment.binding as FragmentBubbleBinding).root.height
                // The empty view takes the root's current width and height so it fills the page,
                // and both are 0 until the root has been laid out.
                fragment.mEmptyView.value.layoutParams = ViewGroup.LayoutParams((fragment.binding as FragmentBubbleBinding).root.width, previewHeight)
                fragment.mAdapter.setEmptyView(fragment.mEmptyView.value)
            }

            // The tool task passes 1 to BackpackScrollListener here, where this one passes 0.
            3 -> {
                (fragment.binding as FragmentBubbleBinding).nesScrollView.viewTreeObserver.addOnScrollChangedListener(
                    BackpackScrollListener(fragment, 0)
                )
            }

            4 -> {
                val bottomHeight = (fragment.binding as FragmentBubbleBinding).consBottom.height
                // The panel starts offset down by its own height and moves to 0, so it slides up
                // into its resting place over 300 ms.
                val _tabAnimator = ObjectAnimator.ofFloat(
                    (fragment.binding as FragmentBubbleBinding).consBottom,
                    "translationY",
                    bottomHeight.toFloat(),
                    0f
                ).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 300
                }
                (fragment.binding as FragmentBubbleBinding).consBottom
                    .startAnimatorWithTag(_tabAnimator)
            }

            else -> {
                // 根据可见范围的变化通知条目显示或隐藏
                val manager = (fragment.binding as FragmentBubbleBinding).recyclerView.layoutManager
                // pendingIndex and lastIndex hold the first and last visible positions from the
                // previous run. With a previous range of 3..8 and a new one of 5..10, items 3 and
                // 4 get "hide" and items 9 and 10 get "show".
                val firstPos = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastPos = manager.findLastVisibleItemPosition()

                // When both ends are unchanged, no item is notified and the stored range stays as
                // it is.
                if (fragment.pendingIndex != firstPos || lastPos != fragment.lastIndex){

                    if (firstPos > fragment.pendingIndex){
                        for (i in fragment.pendingIndex until firstPos) {
                            fragment.mAdapter.notifyItemChanged(i, "hide")
                        }
                    }
                    if (firstPos < fragment.pendingIndex){
                        for (i in firstPos until fragment.pendingIndex) {
                            fragment.mAdapter.notifyItemChanged(i, "show")
                        }
                    }
                    if (lastPos > fragment.lastIndex){
                        for (i in fragment.lastIndex + 1..lastPos) {
                            fragment.mAdapter.notifyItemChanged(i, "show")
                        }
                    }
                    if (lastPos < fragment.lastIndex){
                        for (i in lastPos + 1..fragment.lastIndex) {
                            fragment.mAdapter.notifyItemChanged(i, "hide")
                        }
                    }
                    // The new range is stored so the next run diffs against it.
                    fragment.pendingIndex = firstPos
                    fragment.lastIndex = lastPos
                }
            }
        }
    }
}
