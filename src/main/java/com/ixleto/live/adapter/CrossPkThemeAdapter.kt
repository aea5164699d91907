/*
 * Lists cross-room PK modes as chips. Each chip's background and text color follow the item's
 * selected flag, and selectItem moves the selection and redraws the whole list.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterTeamPkThemeItemBinding
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkModeVo

class CrossPkThemeAdapter :
    BaseBindingAdapter<LiveCrossRoomPkModeVo, AdapterTeamPkThemeItemBinding>() {

    init {
        addChildClickViewIds(R.id.ll_refuse, R.id.ll_accept, R.id.av_rl)
    }

    override fun convert(
        holder: VBViewHolder<AdapterTeamPkThemeItemBinding>,
        item: LiveCrossRoomPkModeVo
    ) {
        holder.binding.run {
            if (item.selected) {
                root.setBackgroundResource(R.drawable.friend_ship_tab_select_back)
                tvTheme.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
            } else {
                root.setBackgroundResource(R.drawable.r26_back_f1f1f1)
                tvTheme.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b))
            }
            tvTheme.text = item.name
        }
    }

    /**
     * Sets selected only on the item whose index equals position. For example, selectItem(2) on
     * three items leaves just the third selected, while an out-of-range position clears them all.
     */
    public fun selectItem(position: Int) {
        data.forEachIndexed { index, item ->
            item.selected = index == position
        }
        notifyDataSetChanged()
    }
}
