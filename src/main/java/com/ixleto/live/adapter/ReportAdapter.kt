/*
 * Fills each row's tvItem with the ReportBean's name. The list keeps no selection state and
 * registers no child-click ids.
 */
package com.ixleto.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterReportBinding
import com.ixleto.live.resp.bean.ReportBean

class ReportAdapter : BaseBindingAdapter<ReportBean, AdapterReportBinding>() {


    override fun convert(holder: VBViewHolder<AdapterReportBinding>, item: ReportBean) {
        holder as VBViewHolder<*>
        item as ReportBean
        val binding = holder.binding as AdapterReportBinding
        binding.tvItem.text = item.name
    }
}
