/*
 * Labels the game tabs and colors the selected one by comparing selectedPosition with the position
 * of the holder being bound.
 */
package com.ixleto.live.adapter.home

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterHomeGameListItemBinding
import com.ixleto.live.resp.bean.HomeGameListItemBean

class HomeGameListTabItemAdapter :
    BaseBindingAdapter<HomeGameListItemBean, AdapterHomeGameListItemBinding>() {

    /**
     * Starts with the first tab selected. Changing it does not redraw anything by itself, so the
     * old and new positions must be notified for the backgrounds to change.
     */
    var selectedPosition = 0

    override fun convert(
        holder: VBViewHolder<AdapterHomeGameListItemBinding>,
        item: HomeGameListItemBean
    ) {
        holder.binding.tvGameName.text =
            if (item.isAll) StringUtils.getString(com.ixleto.live.translation.R.string.all) else item.partyGameResp?.name.toString()
        // Selection is compared with the holder's absolute position, so a row's background is
        // correct only as long as that position matches the tab index in selectedPosition.
        if(selectedPosition == holder.absoluteAdapterPosition){
            holder.binding.tvGameName.setBackgroundResource(R.drawable.friend_ship_tab_select_back)
        }else{
            holder.binding.tvGameName.setBackgroundResource(R.drawable.friend_ship_tab_not_select_back)
        }
    }
}
