/*
 * Lists LivePartyGamePriceVo options as a single-choice list. The row at selectedPosition is drawn
 * at full opacity and the others at 0.4, and selectedItem reads the chosen entry straight from
 * data.
 */
package com.ixleto.live.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterOtherGameTypeBinding
import com.ixleto.live.resp.back_resp.LivePartyGamePriceVo

class OtherGameTypeAdapter : BaseBindingAdapter<LivePartyGamePriceVo, AdapterOtherGameTypeBinding>() {
    /**
     * Index into data; changing it redraws nothing by itself, so rows show the new choice only
     * once rebound, and selectedItem throws on an empty list.
     */
    var selectedPosition = 0
    val selectedItem: LivePartyGamePriceVo
        get() = (data[selectedPosition] as LivePartyGamePriceVo)

    override fun convert(holder: VBViewHolder<AdapterOtherGameTypeBinding>, item: LivePartyGamePriceVo) {
        holder as VBViewHolder<*>
        item as LivePartyGamePriceVo
        val binding = holder.binding as AdapterOtherGameTypeBinding
        if (selectedPosition == holder.absoluteAdapterPosition) {
            binding.root.alpha = 1f
        } else {
            binding.root.alpha = 0.4f
        }

        // The spacer is hidden only on the last row, so no spacer follows the final item.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            binding.viewPleaseHolder.visibility = GONE
        } else {
            binding.viewPleaseHolder.visibility = VISIBLE
        }

        binding.tvTypeRewardName.text = item.name
        binding.ivGameTypeCoin.setImageResource(
            when (item.assetType) {
                0 -> R.drawable.ic_diamond1
                1 -> R.drawable.other_game_reward_game_beans
                else -> 0
            }
        )
    }
}
