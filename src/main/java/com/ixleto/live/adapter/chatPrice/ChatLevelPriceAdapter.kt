/*
 * Binds one call price tier per row, showing a localised level title, the per-minute price with
 * its diamond icon, and a marker for tiers from modifiedLevel upward.
 */
package com.ixleto.live.adapter.chatPrice

import android.view.View
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.common.ext.LevelExt
import com.ixleto.live.databinding.AdapterChatPriceLevelBinding
import com.ixleto.live.resp.back_resp.AppCallPriceBaseVo
import com.ixleto.live.translation.R

class ChatLevelPriceAdapter : BaseBindingAdapter<AppCallPriceBaseVo, AdapterChatPriceLevelBinding>() {

    var modifiedLevel = -1

    override fun convert(holder: VBViewHolder<AdapterChatPriceLevelBinding>, item: AppCallPriceBaseVo) {
        val binding = holder.binding

        // The level from LevelExt.getLevel fills the level_anchor format string, and convertDigits
        // runs on the finished text.
        binding.tvLevel.text =
            context.getString(R.string.level_anchor, LevelExt.getLevel(item.level))
                .convertDigits()
        // Example: with modifiedLevel 5, tiers at level 5 and above show the marker and lower
        // tiers hide it. With -1, the marker is hidden on every row.
        if (modifiedLevel != -1 && item.level >= modifiedLevel) {
            binding.tvModified.visibility = View.VISIBLE
        } else {
            binding.tvModified.visibility = View.GONE
        }
        binding.tvDiamond.text = item.price.toString()
        binding.ivDiamond.visibility = View.VISIBLE
        binding.tvMin.visibility = View.VISIBLE
    }
}
