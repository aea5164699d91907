/*
 * Shows a row of user heads in which each item is just an avatar URL string.
 */
package com.ixleto.live.adapter

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterHomeUserHeadBinding

class HomeUserHeadAdapter : BaseBindingAdapter<String, AdapterHomeUserHeadBinding>() {
    override fun convert(holder: VBViewHolder<AdapterHomeUserHeadBinding>, item: String) {
        // No user id is passed, only the URL.
        holder.binding.widgetHead.loadAvatar(null, item)
    }
}
