/*
 * Binds each BeautyDataItem's title as a tab label and marks the tab at selectedPosition with
 * white text and a visible underline view, while all other tabs get dimmed text and an invisible
 * underline.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterBeautyTitleBinding
import com.ixleto.live.resp.back_resp.BeautyDataItem

class BeautyTitleAdapter : BaseBindingAdapter<BeautyDataItem, AdapterBeautyTitleBinding>() {
    /**
     * Position of the active tab, 0 by default; convert compares it with the holder's position on
     * each bind, so tabs must be rebound after it changes.
     */
    var selectedPosition = 0
    override fun convert(holder: VBViewHolder<AdapterBeautyTitleBinding>, item: BeautyDataItem) {
        val adapterPosition = holder.absoluteAdapterPosition
        val binding = holder.binding
        binding.beautyTitleText.text = item.title
        if (adapterPosition == selectedPosition) {
            binding.beautyTitleText.setTextColor(ColorUtils.getColor(R.color.white))
            binding.beautyTitleUnline.visibility = View.VISIBLE
        } else {
            binding.beautyTitleText.setTextColor(ColorUtils.getColor(R.color.ffffff_50))
            binding.beautyTitleUnline.visibility = View.INVISIBLE
        }
    }
}
