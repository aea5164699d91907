/*
 * Shows one medal icon per UserMedalVo in a profile list. It uses fallbackPhotoUrl when createTime
 * is null and photoUrl otherwise, loaded through ImageLoader.loadPlain with Glide bound to the
 * icon view.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterHonorItemUserProfileBinding
import com.ixleto.live.resp.back_resp.UserMedalVo
import com.ixleto.live.utils.image.ImageLoader

class HonorUserProfileAdapter : BaseBindingAdapter<UserMedalVo, AdapterHonorItemUserProfileBinding>() {
    override fun convert(holder: VBViewHolder<AdapterHonorItemUserProfileBinding>, item: UserMedalVo) {
        val binding = holder.binding
        // A null createTime is the only case that selects the fallback image.
        if (item.createTime == null) {
            ImageLoader.loadPlain(Glide.with(binding.honorItemIcon), item.fallbackPhotoUrl)
                .into(binding.honorItemIcon)
        } else {
            ImageLoader.loadPlain(Glide.with(binding.honorItemIcon), item.photoUrl)
                .into(binding.honorItemIcon)
        }
    }
}
