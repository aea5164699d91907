/*
 * Lists diamond offers priced in superCoin, one RechargeCoinPurchasePriceBySuperCoin per row. Both
 * amounts go through NumberFormatter.format, and the superCoin price fills the view named beansTv.
 */
package com.ixleto.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGemsToDiamondsBinding
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceBySuperCoin
import xds.discovery.NumberFormatter

class RechargeGemsToDiamondsAdapter : BaseBindingAdapter<RechargeCoinPurchasePriceBySuperCoin, AdapterGemsToDiamondsBinding>() {

    init {
        // Taps on beans_ll go to the child-click listener.
        addChildClickViewIds(R.id.beans_ll)
    }


    override fun convert(holder: VBViewHolder<AdapterGemsToDiamondsBinding>, item: RechargeCoinPurchasePriceBySuperCoin) {
        holder as VBViewHolder<*>
        item as RechargeCoinPurchasePriceBySuperCoin
        val binding = holder.binding as AdapterGemsToDiamondsBinding
        binding.diamondTv.text = NumberFormatter.format(item.diamonds)
        binding.beansTv.text = NumberFormatter.format(item.superCoin)

    }
}
