/*
 * Pages a gift list: each item of this outer adapter is one page, a List<GiftBean> shown in its
 * own four-column grid driven by a GiftWallAdapter. The single selection for all pages lives here
 * in selectedPage, selectedItem and selectedNumber. convert copies it down into each page's wall,
 * and a click inside a wall writes it back and redraws the page that lost the highlight.
 */
package com.ixleto.live.adapter.gift

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.resp.back_resp.GiftBean

class GiftPagerAdapter : BaseQuickAdapter<List<GiftBean>, BaseViewHolder>(0) {


    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /** Called after a gift is clicked and selectedPage/selectedItem point at it. */
    var onGiftClickListener: (() -> Unit)? = null
    var expiredGiftListener: ((GiftBean) -> Unit)? = null
    var selectedPage = -1
    var selectedItem = -1
    var selectedNumber = 1

    /**
     * On an empty list the selection becomes -1/-1 with a count of 0. Otherwise the old page is
     * redrawn if it still exists, and the selection moves to the first gift of page 0 with a count
     * of 1.
     */
    fun resetSelection() {
        if (itemCount == 0) {
            selectedPage = -1
            selectedItem = -1
            selectedNumber = 0
        } else {
            if (selectedPage != -1 && selectedPage < itemCount) {
                notifyItemChanged(selectedPage)
            }
            selectedPage = 0
            selectedItem = 0
            selectedNumber = 1
        }
    }

    /**
     * Each page holder owns its RecyclerView, a view pool capped at 10 views of type
     * DEFAULT_VALUE, and one GiftWallAdapter reused across binds.
     */
    class ViewHolder(view: RecyclerView) : BaseViewHolder(view) {
        val wallAdapter: GiftWallAdapter

        init {
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(DEFAULT_VALUE, 10)
            view.setRecycledViewPool(recycledViewPool)

            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val gridLayoutManager = GridLayoutManager(view.context, 4, RecyclerView.VERTICAL, false)
            view.layoutManager = gridLayoutManager

            wallAdapter = GiftWallAdapter()

            view.adapter = wallAdapter
            view.itemAnimator = null // 关闭动画
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RecyclerView(context))
    }


    /**
     * The cast assumes every holder is the ViewHolder built above.
     */
    override fun convert(holder: BaseViewHolder, item: List<GiftBean>) {
        holder as ViewHolder
        val wallAdapter = holder.wallAdapter
        wallAdapter.setList(item)
        // Only the selected page receives selectedItem. Every other page gets -1, so none of its
        // cells matches, while all pages share the count.
        if (holder.layoutPosition == selectedPage) {
            val selectedPosition = selectedItem
            val selectedNumber = selectedNumber
            wallAdapter.selectedPosition = selectedPosition
            wallAdapter.selectedNumber = selectedNumber
        } else {
            val selectedNumber = selectedNumber
            wallAdapter.selectedPosition = -1
            wallAdapter.selectedNumber = selectedNumber
        }

        // An expiry is forwarded only if the gift, found by equals through indexOf, is still in
        // this page's list.
        wallAdapter.onGiftExpired = { gift ->
            if (holder.wallAdapter.data.indexOf(gift) != -1) {
                expiredGiftListener?.invoke(gift)
            }
        }
        // The page index comes from the holder at click time; the old page is redrawn so its
        // highlight clears, and the clicked cell is highlighted at once.
        wallAdapter.setOnItemClickListener { _, _, position ->
            val page = holder.layoutPosition
            // Example: with page 2 selected, a tap on cell 5 of page 0 rebinds page 2 with -1,
            // then page 0 redraws with cell 5 highlighted. selectedNumber is kept.
            if (selectedPage != -1 && selectedPage != page && selectedPage < itemCount) {
                notifyItemChanged(selectedPage)
            }
            selectedPage = page
            selectedItem = position
            holder.wallAdapter.selectedPosition = position
            holder.wallAdapter.notifyDataSetChanged()
            onGiftClickListener?.invoke()
        }
    }

}
