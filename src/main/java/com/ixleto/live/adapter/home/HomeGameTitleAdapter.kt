/*
 * Shows a horizontal strip of game tabs inside a list row, with every entry served by one shared
 * HomeGameListTabItemAdapter. The first bind fills that inner adapter from the row item's
 * gameTypeList and attaches it to the row's RecyclerView. Later binds leave the strip and its
 * selection as they are.
 */
package com.ixleto.live.adapter.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterHomeGameListTabBinding
import com.ixleto.live.resp.bean.HomeGameListAdBean

class HomeGameTitleAdapter: BaseBindingAdapter<HomeGameListAdBean, AdapterHomeGameListTabBinding>() {


    /**
     * One instance serves every bind, so the selected position and the click listener survive
     * rebinding of the row.
     */
    private val tabItemAdapter = HomeGameListTabItemAdapter()

    /** Position of the selected entry of the strip: 0 is "all", the games follow from 1. */
    val selectedTabPosition: Int
        get() = tabItemAdapter.selectedPosition

    /** Item clicks of the strip's entries go to this listener. */
    var onTabItemClick: OnItemClickListener? = null
        set(value) {
            field = value
            // Passing the listener straight to the inner adapter means a listener set after the
            // strip is attached still takes effect.
            tabItemAdapter.setOnItemClickListener(value)
        }

    override fun convert(holder: VBViewHolder<AdapterHomeGameListTabBinding>, item: HomeGameListAdBean) {
        with(tabItemAdapter){
            // This guard makes the gameTypeList of later items ignored. If the first list is
            // empty, data stays empty and the setup runs again on the next bind.
            if (data.isEmpty()){
                val recyclerView = holder.binding.tabRecycler
                setList(item.gameTypeList)
                recyclerView.adapter = this
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,RecyclerView.HORIZONTAL,false)
                // With no item animator, selection changes in the strip redraw at once instead of
                // running RecyclerView's default change animation.
                recyclerView.itemAnimator = null
            }
        }
    }

}
