/*
 * Binds each team PK theme to a row, showing its name with a look that depends on the selected
 * flag. It also registers the child views whose clicks go to the adapter's item child click
 * listener.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterTeamPkThemeItemBinding
import com.ixleto.live.resp.back_resp.PartyPkThemeResp

class TeamPkThemeAdapter : BaseBindingAdapter<PartyPkThemeResp, AdapterTeamPkThemeItemBinding>() {
    init {
        // Taps on views with these ids are sent to the item child click listener, not to the item
        // click listener, so the handler must check the view id.
        addChildClickViewIds(R.id.ll_refuse, R.id.ll_accept, R.id.av_rl)
    }

    override fun convert(holder: VBViewHolder<AdapterTeamPkThemeItemBinding>, item: PartyPkThemeResp) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterTeamPkThemeItemBinding
        val entity: PartyPkThemeResp = item as PartyPkThemeResp

        // A selected theme gets the selected tab background and dark text; any other theme gets
        // the grey background and light text. Both are set on every bind because rows are
        // recycled.
        if (entity.selected) {
            itemBinding.root.setBackgroundResource(R.drawable.friend_ship_tab_select_back)
            itemBinding.tvTheme.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
        } else {
            itemBinding.root.setBackgroundResource(R.drawable.r26_back_f1f1f1)
            itemBinding.tvTheme.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b))
        }

        // The name is read from the nested theme object.
        itemBinding.tvTheme.text = entity.theme.name
    }
}
