/*
 * Shows the name of each CallLabelRespItem in its row's text view; the adapter keeps no state and
 * registers no click targets of its own.
 */
package com.ixleto.live.adapter

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCallLabelBinding
import com.ixleto.live.resp.back_resp.CallLabelRespItem

class CallLabelAdapter : BaseBindingAdapter<CallLabelRespItem, AdapterCallLabelBinding>() {
    override fun convert(holder: VBViewHolder<AdapterCallLabelBinding>, item: CallLabelRespItem) {
        holder.binding.callLabelTextItem.text = item.name
    }
}
