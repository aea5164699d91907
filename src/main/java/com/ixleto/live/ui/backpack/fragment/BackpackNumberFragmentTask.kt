/*
 * Runs one UI chore on a BackpackNumberFragment, chosen by the action code. Code 1 drops expired
 * items and sends "notify" to those still running, code 0 selects and shows an item through
 * parentCallback, and code 2 fills in and sizes the empty view. Any other code diffs the visible
 * range of the list. The numbering differs from BackpackFragmentTask, where 0 is the expiry check.
 * In the diff, pageIndex and pageSize hold the previous first and last visible positions.
 */
package com.ixleto.live.ui.backpack.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.FragmentNumberBinding

class BackpackNumberFragmentTask(val fragment: BackpackNumberFragment,val action: Int) : Runnable {
    override fun run() {
        when (action) {
            1 -> {
                // 刷新检测：遍历检查过期
                val now = CacheUtil.getCurrentServerTime()
                // Null expiredTime keeps an item out of both lists. Indices are sorted descending
                // so that removing one does not shift the others still waiting to be removed.
                val expiredList = fragment.adapter.data.withIndex()
                    .filter { val remain = it.value.expiredTime?.toLong()
                        ?.minus(now); remain != null && remain <= 0 }
                    .map { it.index }.sortedDescending()
                fragment.adapter.data.withIndex().forEach {
                    val remain = it.value.expiredTime?.toLong()?.minus(now)
                    if (remain != null && remain > 0) {
                        fragment.adapter.notifyItemChanged(it.index, "notify")
                    }
                }
                // Removal comes last, so the notify indices above were sent while the positions
                // still matched the data.
                expiredList.forEach { fragment.adapter.removeAt(it) }
            }

            0 -> {
                // 自动选中并展示
                val currentSelected = fragment.adapter.selectedPosition
                if (currentSelected == -1) {
                    fragment.adapter.data.getOrNull(0)?.let { warp ->
                        fragment.adapter.notifyItemChanged(fragment.adapter.selectedPosition)
                        fragment.adapter.selectedPosition = 0
                        fragment.adapter.notifyItemChanged(0)
                        fragment.parentCallback?.showNumber(warp)
                    }
                } else {
                    // When a selection already exists, it is only shown again and no row is
                    // redrawn.
                    fragment.adapter.data.getOrNull(currentSelected)?.let { warp ->
                        fragment.parentCallback?.showNumber(warp)
                    }
                }
            }

            2 -> {
                // 更新空视图并设置给Adapter
                fragment.emptyView.update(
                    R.drawable.family_empty,
                    StringUtils.getString(com.ixleto.live.translation.R.string.no_hava_data))
                // The empty view gets its icon and text first, then the root's current width and
                // height so it fills the page.
                val previewHeight = (fragment.binding as FragmentNumberBinding).root.height
                fragment.emptyView.layoutParams = ViewGroup.LayoutParams(
                    (fragment.binding as FragmentNumberBinding).root.width,
                    previewHeight
                )
                fragment.adapter.setEmptyView(fragment.emptyView)
            }

            else -> {
                // 根据可见范围的变化通知条目显示或隐藏
                val manager = (fragment.binding as FragmentNumberBinding).recyclerView.layoutManager
                val firstPos = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastPos = manager.findLastVisibleItemPosition()

                // For example, a previous range of 2..6 and a new range of 0..4 sends "show" to
                // items 0 and 1 and "hide" to items 5 and 6.
                if (fragment.pageIndex != firstPos || lastPos != fragment.pageSize) {

                    if (firstPos > fragment.pageIndex) {
                        for (i in fragment.pageIndex until firstPos) {
                            fragment.adapter.notifyItemChanged(i, "hide")
                        }
                    }
                    if (firstPos < fragment.pageIndex) {
                        for (i in firstPos until fragment.pageIndex) {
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
                    // The new first and last visible positions are saved so the next run diffs
                    // against them.
                    fragment.pageIndex = firstPos
                    fragment.pageSize = lastPos
                }
            }
        }
    }
}
