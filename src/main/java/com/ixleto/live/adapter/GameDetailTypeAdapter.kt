/*
 * Shows each GameDetailTypeBean as a single text row by copying its name into tvTypeName, with no
 * images, clicks or other per-row state.
 */
package com.ixleto.live.adapter

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGameDetailTypeBinding
import com.ixleto.live.resp.bean.GameDetailTypeBean

class GameDetailTypeAdapter : BaseBindingAdapter<GameDetailTypeBean, AdapterGameDetailTypeBinding>() {
    override fun convert(holder: VBViewHolder<AdapterGameDetailTypeBinding>, item: GameDetailTypeBean) {
        val binding = holder.binding
        binding.tvTypeName.text = item.name
    }
}
