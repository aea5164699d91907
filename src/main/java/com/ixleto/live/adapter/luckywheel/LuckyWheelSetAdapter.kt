/*
 * Binds each RedBagSetBean into a row that shows its content, giving the row at selectedPosition a
 * stroked background and every other row the plain one.
 */
package com.ixleto.live.adapter.luckywheel

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterLuckyWheelSetBinding
import com.ixleto.live.resp.bean.RedBagSetBean

class LuckyWheelSetAdapter : BaseBindingAdapter<RedBagSetBean, AdapterLuckyWheelSetBinding>() {
    /**
     * -1 matches no adapter position, so at first no row is marked. convert reads this value only
     * when a row is bound, so after changing it the old and new rows must be rebound to update
     * their backgrounds.
     */
    var selectedPosition = -1

    override fun convert(holder: VBViewHolder<AdapterLuckyWheelSetBinding>, item: RedBagSetBean) {
        val binding = holder.binding
        if (holder.absoluteAdapterPosition == selectedPosition) {
            binding.tvNumber.setBackgroundResource(R.drawable.r8_back_e46742_stroke_ffe6b3)
        } else {
            binding.tvNumber.setBackgroundResource(R.drawable.r8_back_e46742)
        }
        binding.tvNumber.text = item.content
    }
}
