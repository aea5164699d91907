/*
 * Shows each RandomNameResp as one row whose only bound view, tvName, takes the nickname; no
 * selection state or child-click ids are set up.
 */
package com.ixleto.live.adapter

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterNameRandomBinding
import com.ixleto.live.resp.back_resp.RandomNameResp

class NikeNameRandomAdapter : BaseBindingAdapter<RandomNameResp, AdapterNameRandomBinding>() {


    override fun convert(holder: VBViewHolder<AdapterNameRandomBinding>, item: RandomNameResp) {
        val binding = holder.binding
        binding.tvName.text = item.nickname
    }
}
