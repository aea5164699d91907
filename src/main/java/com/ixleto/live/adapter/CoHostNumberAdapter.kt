/*
 * Shows a row of count options: item codes 2202, 2203 and 2204 display 2, 3 and 4, and any other
 * value displays 1. The option at selectedPosition gets the fe1849 stroke background and the
 * others the c0c0c2 one, so the initial -1 leaves none selected.
 */
package com.ixleto.live.adapter

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCohostNumberBinding

class CoHostNumberAdapter : BaseBindingAdapter<Int, AdapterCohostNumberBinding>() {
    var selectedPosition = -1 //选中的位置
    override fun convert(holder: VBViewHolder<AdapterCohostNumberBinding>, item: Int) {
        val binding = holder.binding
        binding.tvTheme.text = when (item) {
            2202 -> "2"
            2203 -> "3"
            2204 -> "4"
            else -> "1"
        }
        if (holder.absoluteAdapterPosition == selectedPosition) {
            binding.selectedView.setBackgroundResource(R.drawable.bg_fe1849_stroke_1)
        } else {
            binding.selectedView.setBackgroundResource(R.drawable.bg_c0c0c2_stroke_1)
        }
    }
}
