/*
 * Binds each BackpackDetailTypeBean to a single row that shows only its name, with no selection
 * state or click handling of its own.
 */
package com.ixleto.live.adapter.backpack

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterBackpackDetailTypeBinding
import com.ixleto.live.resp.bean.BackpackDetailTypeBean

class BackpackDetailTypeAdapter :
    BaseBindingAdapter<BackpackDetailTypeBean, AdapterBackpackDetailTypeBinding>() {
    override fun convert(holder: VBViewHolder<AdapterBackpackDetailTypeBinding>, item: BackpackDetailTypeBean) {
        val binding =
            holder.binding as AdapterBackpackDetailTypeBinding
        binding.tvTypeName.setText(item.name)
    }



}
