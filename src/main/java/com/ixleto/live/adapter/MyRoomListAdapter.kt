/*
 * Binds one PartyRoomVo per row into the included layoutRoom views. Glide loads two images, each
 * path first expanded by ImageUtils2.toFullUrl: the room cover is center-cropped with 8dp corners,
 * and the state background gets the 8dp corners only. The room name, joinUser count and welcome
 * speech fill the text views, and the frame and siteUsers are handed to their custom views.
 */
package com.ixleto.live.adapter

import account.UserSession
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMyRoomListBinding
import com.ixleto.live.resp.back_resp.PartyRoomVo
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.utils.image.ImageUtils2
import ui.ViewUtils

class MyRoomListAdapter : BaseBindingAdapter<PartyRoomVo, AdapterMyRoomListBinding>() {


    override fun convert(holder: VBViewHolder<AdapterMyRoomListBinding>, item: PartyRoomVo) {
        holder as VBViewHolder<*>
        item as PartyRoomVo
        val binding = holder.binding as AdapterMyRoomListBinding

        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.roomCover))
            .transform(CenterCrop(), RoundedCorners(ViewUtils.dpToPx(8)))
            .into(binding.layoutRoom.ivUserCover)

        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.stateBackground))
            .transform(RoundedCorners(ViewUtils.dpToPx(8)))
            .into(binding.layoutRoom.ivRoomTypeCover)

        val labelView = binding.layoutRoom.vUserLabel
        // The label is filled from UserSession.user converted by toUserBasicVo, so its data is the
        // same on every row whatever the item holds.
        labelView.updateUser(1311, UserSession.user.toUserBasicVo())

        binding.layoutRoom.tvNickName.text = item.roomName
        binding.layoutRoom.roomFrame.setRoomFrame(item.roomFrame)
        binding.layoutRoom.tvUserNum.text = item.joinUser.toString()
        // A null welcomeSpeech becomes a single space rather than empty text.
        binding.layoutRoom.tvUserDetail.text = item.welcomeSpeech?:" "
        binding.layoutRoom.mavAvatar.setAvatars(item.siteUsers)
    }
}
