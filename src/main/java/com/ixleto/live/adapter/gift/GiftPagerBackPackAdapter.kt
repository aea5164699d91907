/*
 * Pages backpack entries the same way as the gift pager, but the selection starts at page 0, item
 * 0 with a count of 1 instead of -1, and every click resets the count to 1. The count is pushed
 * from outside through updateSelectedNumber and reaches the selected page's
 * GiftWallBackPackAdapter as selectNum when that page is bound. selectionListener runs only after
 * the selection fields are updated.
 */
package com.ixleto.live.adapter.gift

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.resp.back_resp.UserBackpackGiftResp

/**
 * Same paging scheme as GiftPagerAdapter; each page is a list of backpack entries (gifts and
 * tools).
 */
class GiftPagerBackPackAdapter : BaseQuickAdapter<List<UserBackpackGiftResp>, BaseViewHolder>(0) {

    var selectedPage = 0
    var selectedItem = 0
    var selectedNumber = 1

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    /** Called after a backpack entry is clicked and selectedPage/selectedItem point at it. */
    var selectionListener: (() -> Unit)? = null

    /**
     * Redraws the old page so its highlight clears, then points at the first entry of page 0,
     * which shows the highlight when it is next bound.
     */
    fun resetSelection() {
        if (selectedPage != -1) {
            notifyItemChanged(selectedPage)
        }
        selectedPage = 0
        selectedItem = 0
        selectedNumber = 1
    }

    /**
     * Only the selected page is rebound, because only its wall shows the count; other pages
     * receive the value whenever they are next bound.
     */
    fun updateSelectedNumber(selectedNumber: Int) {
        this.selectedNumber = selectedNumber
        if (selectedPage != -1) {
            notifyItemChanged(selectedPage)
        }
    }


    class ViewHolder(view: RecyclerView) : BaseViewHolder(view) {
        val wallAdapter: GiftWallBackPackAdapter

        init {
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(DEFAULT_VALUE, 10)
            view.setRecycledViewPool(recycledViewPool)

            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val gridLayoutManager = GridLayoutManager(view.context, 4, RecyclerView.VERTICAL, false)
            view.layoutManager = gridLayoutManager

            wallAdapter = GiftWallBackPackAdapter()
            view.adapter = wallAdapter
            view.itemAnimator = null // 关闭动画
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RecyclerView(context))
    }


    override fun convert(holder: BaseViewHolder, item: List<UserBackpackGiftResp>) {
        holder as ViewHolder
        val wallAdapter = holder.wallAdapter
        wallAdapter.setList(item)
        if (holder.layoutPosition == selectedPage) {
            val selectedPosition = selectedItem
            val selectedNumber = selectedNumber
            wallAdapter.selectedPosition = selectedPosition
            wallAdapter.selectNum = selectedNumber
        } else {
            val selectedNumber = selectedNumber
            wallAdapter.selectedPosition = -1
            wallAdapter.selectNum = selectedNumber
        }

        // The page index comes from the holder's current layoutPosition at click time, not at
        // bind time. The old page is redrawn so its highlight clears, then the new one.
        wallAdapter.setOnItemClickListener { _, _, position ->
            val page = holder.layoutPosition
            // When the tap lands on the already selected page, both calls target the same page.
            // layoutPosition is -1 when the holder has no position, and that case skips the redraw
            // of the new page.
            if (selectedPage != -1) {
                notifyItemChanged(selectedPage)
            }
            selectedPage = page
            selectedItem = position
            selectedNumber = 1
            if (page != -1) {
                notifyItemChanged(page)
            }
            selectionListener?.invoke()
        }
    }
}
