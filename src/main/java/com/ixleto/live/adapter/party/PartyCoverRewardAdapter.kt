/*
 * Shows each LivePartyGamePriceVo as an asset icon chosen by assetType. The entry at
 * selectedPosition is drawn fully opaque with its selection background visible, and every other
 * entry is dimmed to half opacity with the background hidden.
 */
package com.ixleto.live.adapter.party

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterPartyCoverSelectRewardBinding
import com.ixleto.live.resp.back_resp.LivePartyGamePriceVo

class PartyCoverRewardAdapter: BaseBindingAdapter<Any, AdapterPartyCoverSelectRewardBinding>() {
    /**
     * Holds the adapter position of the highlighted row; nothing here notifies on change, so rows
     * restyle only when they are rebound.
     */
    var selectedPosition = 0
    override fun convert(holder: VBViewHolder<AdapterPartyCoverSelectRewardBinding>, item: Any) {
        val vbHolder = holder
        val itemData = item as LivePartyGamePriceVo
        val binding = vbHolder.binding
        binding.partyRewardImg.setImageResource(
            when (itemData.assetType) {
                0 -> {
                    R.drawable.ic_diamond1
                }
                1 -> {
                    R.drawable.ic_game_beans
                }
                9 -> {
                    R.drawable.party_game_free
                }
                else -> {
                    0
                }
            }
        )
        // Compared with absoluteAdapterPosition, so with the default of 0 the first row starts
        // selected.
        if (selectedPosition == vbHolder.absoluteAdapterPosition){
            binding.partyRewardImg.alpha = 1f
            binding.partyRewardSelectBack.visibility = View.VISIBLE
        }else{
            binding.partyRewardImg.alpha = 0.5f
            binding.partyRewardSelectBack.visibility = View.GONE
        }
    }
}
