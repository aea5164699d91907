/*
 * Runs one of two chores on a CommodityFragment. Code 0 selects the first item when none is
 * selected and passes the chosen item to parentCallback.showPreview, while any other code diffs
 * the list's visible range. The layout manager is reached through recyclerView.recycler, and
 * pageIndex and pageSize hold the previous first and last visible positions.
 */
package com.ixleto.live.ui.backpack.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixleto.live.databinding.FragmentCommodityBinding

class CommodityFragmentTask(val fragment: CommodityFragment,val action: Int) : Runnable {
    override fun run() {

        when (action) {
            0 -> {
                val currentSelected = fragment.mAdapter.selectedPosition
                // -1 means nothing is selected: the old row is notified, the selection moves to 0
                // and row 0 is notified, so both rows redraw. An empty list does nothing.
                if (currentSelected == -1) {
                    fragment.mAdapter.data.getOrNull(0)?.let { warp ->
                        fragment.mAdapter.notifyItemChanged(fragment.mAdapter.selectedPosition)
                        fragment.mAdapter.selectedPosition = 0
                        fragment.mAdapter.notifyItemChanged(0)
                        fragment.parentCallback?.showPreview(warp)
                    }
                } else {
                    // An existing selection is previewed again without changing any row.
                    fragment.mAdapter.data.getOrNull(currentSelected)?.let { warp ->
                        fragment.parentCallback?.showPreview(warp)
                    }
                }
            }

            else -> {
                // 根据可见范围的变化通知条目显示或隐藏
                val manager = (fragment.binding as FragmentCommodityBinding).recyclerView.recycler.layoutManager
                val firstPos = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastPos = manager.findLastVisibleItemPosition()

                // For example, a previous range of 0..5 and a new range of 2..7 sends "hide" to
                // items 0 and 1 and "show" to items 6 and 7.
                if (fragment.pageIndex != firstPos || lastPos != fragment.pageSize) {

                    if (firstPos > fragment.pageIndex) {
                        for (i in fragment.pageIndex until firstPos) {
                            fragment.mAdapter.notifyItemChanged(i, "hide")
                        }
                    }
                    if (firstPos < fragment.pageIndex) {
                        for (i in firstPos until fragment.pageIndex) {
                            fragment.mAdapter.notifyItemChanged(i, "show")
                        }
                    }
                    if (lastPos > fragment.pageSize) {
                        for (i in fragment.pageSize + 1..lastPos) {
                            fragment.mAdapter.notifyItemChanged(i, "show")
                        }
                    }
                    if (lastPos < fragment.pageSize) {
                        for (i in lastPos + 1..fragment.pageSize) {
                            fragment.mAdapter.notifyItemChanged(i, "hide")
                        }
                    }
                    // Storing the new ends makes the next run report only what changed since this
                    // one.
                    fragment.pageIndex = firstPos
                    fragment.pageSize = lastPos
                }
            }
        }
    }
}
