/*
 * Binds each PK duration option to a row, showing its minute count and a stroke border that marks
 * whether it is selected.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCohostNumberBinding
import com.ixleto.live.resp.back_resp.PartyPKMinutesResp

class TeamPkNumberAdapter : BaseBindingAdapter<PartyPKMinutesResp, AdapterCohostNumberBinding>() {
    override fun convert(holder: VBViewHolder<AdapterCohostNumberBinding>, item: PartyPKMinutesResp) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterCohostNumberBinding
        val entity: PartyPKMinutesResp = item as PartyPKMinutesResp

        // The pk_minute string resource is formatted with the option's minutes as its argument.
        itemBinding.tvTheme.text = StringUtils.getString(com.ixleto.live.translation.R.string.pk_minute, entity.minutes)

        // Both branches set a background, so a recycled row never keeps the border of the row it
        // showed before. Switching selection means changing the items' selected flags and
        // rebinding.
        if (entity.selected) {
            itemBinding.selectedView.setBackgroundResource(R.drawable.bg_fe1849_stroke_1)
        } else {
            itemBinding.selectedView.setBackgroundResource(R.drawable.bg_c0c0c2_stroke_1)
        }
    }
}
