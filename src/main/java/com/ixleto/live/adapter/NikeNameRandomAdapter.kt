package com.ixleto.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterNameRandomBinding
import com.ixleto.live.resp.back_resp.RandomNameResp

/**
 * Binds RandomNameResp rows; the only bound field is the nickname text.
 */
class NikeNameRandomAdapter : BaseBindingAdapter(0) {


    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as VBViewHolder<*>
        item as RandomNameResp
        val binding = holder.binding as AdapterNameRandomBinding
        binding.tvName.text = item.nickname
    }
}
