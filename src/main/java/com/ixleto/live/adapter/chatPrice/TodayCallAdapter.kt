/*
 * Binds each RatingIndicatorVo as three text fields: its name, its current value and its next
 * value, copied straight from the item without formatting.
 */
package com.ixleto.live.adapter.chatPrice

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterAnchorTodayCallBinding
import com.ixleto.live.resp.back_resp.RatingIndicatorVo

class TodayCallAdapter : BaseBindingAdapter<RatingIndicatorVo, AdapterAnchorTodayCallBinding>() {

    override fun convert(holder: VBViewHolder<AdapterAnchorTodayCallBinding>, item: RatingIndicatorVo) {
        val binding = holder.binding

        binding.anchorItemName.text = item.name
        binding.anchorItemCurrent.text = item.current
        binding.anchorItemNext.text = item.next
    }
}
