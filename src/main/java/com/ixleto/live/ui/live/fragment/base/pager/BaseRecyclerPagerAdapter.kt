/*
 * Pager adapter that reuses page views instead of creating one per page. destroyItem parks a
 * page's view in a queue keyed by its holder's offset. instantiateItem takes a view from that
 * pool, recovers its holder through a view tag and then calls bindItem. Subclasses supply only
 * createViewHolder and bindItem.
 */
package com.ixleto.live.ui.live.fragment.base.pager

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import com.ixleto.live.R
import viewholder.ViewHolder

import java.util.LinkedList
import java.util.Queue

abstract class BaseRecyclerPagerAdapter<E, VH : ViewHolder>(context: Context) :
    BasePagerAdapter<E>(context, ArrayList()) {
    // view 的回收列表
    val recycledViews = SparseArray<Queue<View>>()

    /**
     * Holders currently attached, keyed by position. instantiateItem adds an entry and destroyItem
     * removes it.
     */
    val activeHolders = SparseArray<ViewHolder>()


    final override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Only the queue for offset 0 is polled. If that queue is empty or missing, a new holder
        // is created, tagged with itself and given offset 0.
        val viewHolder: ViewHolder = recycledViews[0]?.poll()?.getTag(R.id.view_pager_recycler_adapter_tag)
            ?.let { it as? ViewHolder }
            ?: createViewHolder(container).also {
                it.view.setTag(R.id.view_pager_recycler_adapter_tag, it)
                it.offset = 0
            }
        bindItem(viewHolder, position)
        val view = viewHolder.view
        container.addView(view)
        activeHolders.put(position, viewHolder)
        return view
    }


    final override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        ((obj as View).getTag(R.id.view_pager_recycler_adapter_tag) as? ViewHolder)?.let {
            // The queue for an offset is created the first time a view is parked there.
            var queue = recycledViews[it.offset]
            if (queue == null) {
                queue = LinkedList()
                recycledViews.put(it.offset, queue)
            }
            queue.offer(it.view)
        }
        activeHolders.remove(position)
    }

    //返回POSITION_NONE 进行对界面的刷新操作
    final override fun getItemPosition(obj: Any): Int = POSITION_NONE

    abstract fun bindItem(holder: ViewHolder, position: Int)

    abstract fun createViewHolder(container: ViewGroup): VH
}
