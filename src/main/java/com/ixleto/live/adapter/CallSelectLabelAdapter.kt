/*
 * Shows each CallLabelRespItem's name in the item label view, binding the same data type as
 * CallLabelAdapter but to the select-label layout.
 */
package com.ixleto.live.adapter

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterSelectLabelBinding
import com.ixleto.live.resp.back_resp.CallLabelRespItem

class CallSelectLabelAdapter : BaseBindingAdapter<CallLabelRespItem, AdapterSelectLabelBinding>() {

    override fun convert(holder: VBViewHolder<AdapterSelectLabelBinding>, item: CallLabelRespItem) {
        holder.binding.itemLabel.text = item.name
    }
}
