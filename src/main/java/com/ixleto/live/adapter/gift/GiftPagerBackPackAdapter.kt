package com.ixleto.live.adapter.gift

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.dialog_fragment.SelectionListener
import com.ixleto.live.resp.back_resp.GiftBean

/**
 * Same paging scheme as GiftPagerAdapter, but pages may hold non-gift entries, so items are cast
 * to List<Any>.
 */
class GiftPagerBackPackAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0) {

    /**
     * Starts at page 0, item 0, so the first backpack item is selected before any reset.
     * GiftPagerAdapter starts at -1 instead.
     */
    var selectedPage = 0
    var selectedItem = 0
    var selectedNumber = 1

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    var selectionListener: SelectionListener? = null

    /**
     * Redraws the old page before moving selection to page 0, so its highlight is cleared. The
     * index is not checked against itemCount here.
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
     * Only the selected page is redrawn, since other pages show no selected cell.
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


    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as ViewHolder
        item as List<Any>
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

        // Non-GiftBean entries ignore clicks. The page index comes from the holder's current
        // layoutPosition at click time, not at bind time.
        wallAdapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.getItem(position) is GiftBean) {
                selectionListener?.onSelect(holder.layoutPosition, position, adapter.getItem(position) as GiftBean)
            }
        }
    }
}
