/*
 * Binds a list of Long values to text cells, colouring each row whose adapter position is at most
 * selectedCount purple with white text and every other row light with dark text. getSelectedValue
 * reads data at selectedCount, so that field is both the highlight bound and the selected index.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterHomeGameNumSelectBinding

class HomeGameNumAdapter : BaseBindingAdapter<Long, AdapterHomeGameNumSelectBinding>() {

    // Items up to and including this position are highlighted
    var selectedCount: Int = 1

    override fun convert(holder: VBViewHolder<AdapterHomeGameNumSelectBinding>, item: Long) {
        val coin = item
        val binding = holder.binding
        val position = holder.absoluteAdapterPosition
        // With selectedCount = 1, positions 0 and 1 take the selected colours and position 2
        // onward does not.
        if (position <= selectedCount) {
            binding.tvGameTypeCoin.setBackgroundColor(ColorUtils.getColor(R.color.color_9519f8))
            binding.tvGameTypeCoin.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            binding.tvGameTypeCoin.setBackgroundColor(ColorUtils.getColor(R.color.color_e6d1ff))
            binding.tvGameTypeCoin.setTextColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_202028))
        }
        binding.tvGameTypeCoin.text = coin.toString()
    }

    fun getSelectedValue(): Long {
        return data[selectedCount]
    }
}
