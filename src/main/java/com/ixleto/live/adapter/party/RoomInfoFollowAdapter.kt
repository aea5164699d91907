/*
 * Binds UserBasicVo entries into follow list rows. Each row shows the avatar loaded through
 * getThumb120Url with a gray placeholder, the nickname in its custom color, the avatar frame, user
 * labels and an ID view.
 */
package com.ixleto.live.adapter.party

import com.ixleto.live.widget.IdView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterFollowingRoomInfoBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2

class RoomInfoFollowAdapter : BaseBindingAdapter<Any, AdapterFollowingRoomInfoBinding>() {

    init {
        // Registers the avatar frame view for child clicks, so the adapter's child click listener
        // receives taps on it.
        addChildClickViewIds(R.id.av_fv)
    }

    override fun convert(holder: VBViewHolder<AdapterFollowingRoomInfoBinding>, item: Any) {
        val vbHolder = holder

        val itemData = item as UserBasicVo
        val binding = vbHolder.binding
        val request = Glide.with(context)
            .load(ImageUtils2.getThumb120Url(itemData.avatar))
        ImageLoader.applyGrayPlaceholder(request)
            .into(binding.followItemHead)


        binding.followItemNickName.text = itemData.nickname
        binding.followItemNickName.setNicknameColor(R.color.roomInfoCommonTextColor,itemData.nicknameColor)
        binding.avFv.setFrameString(itemData.avatarFrame)
        // 2503 is passed to updateUser unchanged, while the room member adapters in this package
        // pass 2502.
        binding.vUserLabel.updateUser(2503,itemData)
        IdView.bindUserBasicDefault(binding.widgetIdView, itemData)


    }
}
