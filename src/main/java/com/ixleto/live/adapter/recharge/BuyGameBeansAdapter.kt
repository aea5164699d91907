/*
 * Binds each Long in the list to a row that shows the same number in both the count and the
 * diamond text views, and registers the back view for child clicks.
 */
package com.ixleto.live.adapter.recharge

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterBuyGameBeansBinding

class BuyGameBeansAdapter :
    BaseBindingAdapter<Long, AdapterBuyGameBeansBinding>() {

    init {
        addChildClickViewIds(R.id.ll_game_coin_back)
    }

    override fun convert(holder: VBViewHolder<AdapterBuyGameBeansBinding>, item: Long) {
        val binding = holder.binding
        binding.tvCount.text = item.toString()
        binding.tvDiamondCount.text = item.toString()

    }

}
