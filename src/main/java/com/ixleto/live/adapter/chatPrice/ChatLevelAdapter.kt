/*
 * Binds one call price tier per row, showing the level badge drawn by AnchorLevelView and a marker
 * for tiers at or above modifiedLevel. Depending on showBeans, the row shows either the beans
 * amount alone or the price with its diamond icon and per-minute label.
 */
package com.ixleto.live.adapter.chatPrice

import android.view.View
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterChatLevelBinding
import com.ixleto.live.resp.back_resp.AppCallPriceBaseVo
import com.ixleto.live.widget.AnchorLevelView

class ChatLevelAdapter : BaseBindingAdapter<AppCallPriceBaseVo, AdapterChatLevelBinding>() {

    var showBeans = false
    val modifiedLevel = -1

    override fun convert(holder: VBViewHolder<AdapterChatLevelBinding>, item: AppCallPriceBaseVo) {
        val binding = holder.binding

        AnchorLevelView.updateLevel(binding.tvLevel, item.level)
        // A modifiedLevel of -1 means there is no threshold, so the marker is hidden.
        if (modifiedLevel != -1 && item.level >= modifiedLevel) {
            binding.tvModified.visibility = View.VISIBLE
        } else {
            binding.tvModified.visibility = View.GONE
        }
        // showBeans applies to every row, and changing it takes effect only for rows bound
        // afterwards.
        if (showBeans) {
            binding.tvDiamond.text = item.beans.toString()
            binding.ivDiamond.visibility = View.GONE
            binding.tvMin.visibility = View.GONE
        } else {
            binding.tvDiamond.text = item.price.toString()
            binding.ivDiamond.visibility = View.VISIBLE
            binding.tvMin.visibility = View.VISIBLE
        }
    }
}
