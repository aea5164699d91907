/*
 * Lists users who can be invited to the room, each with a circle-cropped avatar, a nickname, a
 * user label and one of two action views. The invited flag decides which action view shows: the
 * invite view when false, the "ok" view when true, with the other one always hidden. Taps on both
 * action views are delivered through the adapter's child-click listener.
 */
package com.ixleto.live.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemRoomInvitationBinding
import com.ixleto.live.resp.back_resp.LiveInviteJoinUserResp
import com.ixleto.live.utils.image.ImageUtils2

class RoomInvitationAdapter : BaseBindingAdapter<LiveInviteJoinUserResp, ItemRoomInvitationBinding>() {
    init {
        // Registering these ids is what makes taps on them reach the child-click listener; an id
        // left out here gets no callback.
        addChildClickViewIds(R.id.invite_rl, R.id.ok_rl)
    }

    override fun convert(holder: VBViewHolder<ItemRoomInvitationBinding>, item: LiveInviteJoinUserResp) {
        val viewHolder = holder as VBViewHolder<*>

        val resp = item as LiveInviteJoinUserResp

        val binding = viewHolder.binding as ItemRoomInvitationBinding
        // The avatar is loaded from its 120-size thumbnail URL and cropped to a circle.
        Glide.with(context)
            .load(ImageUtils2.getThumb120Url(resp.user.avatar))
            .transform(CircleCrop())
            .into(binding.avater)
        binding.name.text = resp.user.nickname

        if (resp.invited) {
            binding.inviteRl.visibility = View.GONE
            binding.okRl.visibility = View.VISIBLE
        } else {
            binding.inviteRl.visibility = View.VISIBLE
            binding.okRl.visibility = View.GONE
        }

        binding.vUserLabel.updateUser(2603, resp.user)
    }
}
