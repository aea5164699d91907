/*
 * Binds a list of followed users: an avatar thumbnail backed by a placeholder, a nickname colored
 * from the user's nicknameColor, the avatar frame and a user label.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.common.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterFollowingBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2

class FollowAdapter : BaseBindingAdapter<UserBasicVo, AdapterFollowingBinding>() {
    override fun convert(holder: VBViewHolder<AdapterFollowingBinding>, item: UserBasicVo) {
        val viewBinding = holder.binding
        // Loads the thumbnail URL built by ImageUtils2.getThumb120Url rather than the full avatar,
        // with the avatar placeholder applied before the image arrives.
        ImageLoader.applyAvatarPlaceholder(Glide.with(context).load(ImageUtils2.getThumb120Url(item.avatar)))
            .into(viewBinding.followItemHead)
        viewBinding.followItemNickName.text = item.nickname
        viewBinding.followItemNickName.setNicknameColor(R.color.color_202028, item.nicknameColor)
        viewBinding.avFv.setFrameString(item.avatarFrame)
        viewBinding.vUserLabel.updateUser(2603, item)

    }
}
