package com.ixleto.live.widget.refresh

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

class ListOperator {
    companion object {
        /**
         * Forwards to the shared ListBinder setting, so a change here applies to every list bound
         * afterwards.
         */
        var adapterLoadMoreView: BaseLoadMoreView
            get() {
                return ListBinder.loadMoreView
            }
            set(value) {
                ListBinder.loadMoreView = value
            }

        /**
         * Data positions (first inclusive, second exclusive) of the rows on screen, header rows
         * left out; null before layout or without a linear or grid layout manager.
         */
        fun getVisibleRange(recycler: RecyclerView, data: List<*>): Pair<Int, Int>? {
            val manager = recycler.layoutManager as? LinearLayoutManager ?: return null
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return null
            val headers = (recycler.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0
            val start = (first - headers).coerceIn(0, data.size)
            val end = (last - headers + 1).coerceIn(0, data.size)
            return if (start < end) start to end else null
        }
    }
}
