/*
 * Lists UserBasicVo followers with a circle-cropped 120 thumbnail avatar, a nickname and a user
 * label. The give_tv view is registered as a child click, so taps on it go to the adapter's
 * child-click listener with the row position rather than to the item click listener.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemGiveFollowerBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.image.ImageUtils2

class GiveFollowerAdapter : BaseBindingAdapter<UserBasicVo, ItemGiveFollowerBinding>() {
    init {
        addChildClickViewIds(R.id.give_tv)
    }

    override fun convert(holder: VBViewHolder<ItemGiveFollowerBinding>, item: UserBasicVo) {
        val data = item
        val binding = holder.binding
        Glide.with(context).load(ImageUtils2.getThumb120Url(data.avatar)).transform(CircleCrop())
            .into(binding.avater)
        binding.name.text = data.nickname
        binding.vUserLabel.updateUser(2603, data)
    }
}
