/*
 * Shows PK battle duration options by name. The background follows each item's own selected flag:
 * a red-stroke outline when selected and a grey-stroke outline otherwise. Changing the selection
 * therefore means updating the items and rebinding them.
 */
package com.ixleto.live.adapter

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCohostNumberBinding
import com.ixleto.live.resp.back_resp.LivePkBattleDurationVo

class CrossPkNumberAdapter :
    BaseBindingAdapter<LivePkBattleDurationVo, AdapterCohostNumberBinding>() {

    override fun convert(
        holder: VBViewHolder<AdapterCohostNumberBinding>,
        item: LivePkBattleDurationVo
    ) {
        holder.binding.run {
            tvTheme.text = item.name
            if (item.selected) {
                selectedView.setBackgroundResource(R.drawable.bg_fe1849_stroke_1)
            } else {
                selectedView.setBackgroundResource(R.drawable.bg_c0c0c2_stroke_1)
            }

        }
    }
}
