/*
 * Shows beans-to-diamonds exchange offers, one RechargeCoinPurchasePriceListResp per row. The
 * diamond amount goes in diamondTv and the beans price in beansTv, and the adapter keeps no
 * selection state of its own.
 */
package com.ixleto.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemBeansToDiamondsBinding
import com.ixleto.live.resp.back_resp.RechargeCoinPurchasePriceListResp
import xds.discovery.NumberFormatter

class RechargeBeansToDiamondsAdapter : BaseBindingAdapter<RechargeCoinPurchasePriceListResp, ItemBeansToDiamondsBinding>() {

    init {
        // Registering beans_ll routes taps on that view to the adapter's child-click listener.
        addChildClickViewIds(R.id.beans_ll)
    }


    override fun convert(holder: VBViewHolder<ItemBeansToDiamondsBinding>, item: RechargeCoinPurchasePriceListResp) {
        holder as VBViewHolder<*>
        item as RechargeCoinPurchasePriceListResp
        val binding = holder.binding as ItemBeansToDiamondsBinding
        // Both amounts pass through NumberFormatter.format so large numbers display with the same formatting.
        binding.diamondTv.text = NumberFormatter.format(item.diamonds)
        binding.beansTv.text = NumberFormatter.format(item.beans)

    }
}
