/*
 * Lists room users with their consumption, showing a frame, avatar, optional background, colored
 * nickname, room-status icon, formatted coin count, user label and identity badge. The current
 * user id and administrator ids given at construction decide which badge appears. Taps on cons_end
 * and the avatar go to the child-click listener, and long presses on the avatar go to the
 * long-click listener.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterRoomUserBinding
import com.ixleto.live.resp.back_resp.LiveUserConsumptionVo
import com.ixleto.live.resp.back_resp.RoomRole
import com.ixleto.live.resp.back_resp.RoomStatus
import com.ixleto.live.utils.image.ImageUtils2
import xds.discovery.NumberFormatter

/**
 * 房间内用户数据
 *
 * @param currentUserId Long
 * @param administratorIds List<Long>?
 */
class RoomUserAdapter(private val currentUserId: Long, private val administratorIds: List<Long>?) :
    BaseBindingAdapter<LiveUserConsumptionVo, AdapterRoomUserBinding>() {

    init {
        addChildClickViewIds(R.id.cons_end, R.id.item_avatar)
        addChildLongClickViewIds(R.id.item_avatar)
    }

    override fun convert(holder: VBViewHolder<AdapterRoomUserBinding>, item: LiveUserConsumptionVo) {
        val data = item

        val userInfo = data.base

        holder.binding.apply {
            avFv.setFrameString(userInfo.avatarFrame)
            itemAvatar.loadAvatar(userInfo.userId, userInfo.avatar)

            // Both branches set the coin text to white. Setting resource 0 clears the background
            // image so that a recycled row does not keep the previous user's picture.
            if (data.background != null) {
                Glide.with(bgImg)
                    .load(ImageUtils2.toFullUrl(data.background))
                    .into(bgImg)
                tvCoin.setTextColor( ColorUtils.getColor(R.color.white) )
            }else {
                tvCoin.setTextColor( ColorUtils.getColor(R.color.white) )
                bgImg.setImageResource(0)
            }


            itemName.text = data.base.nickname
            itemName.setNicknameColor(com.ixleto.live.common.R.color.white, userInfo.nicknameColor)
            // Only the in-wheat and in-room statuses get an icon; any other status hides it.
            if (data.roomStatus == RoomStatus.IN_WHEAT.roomStatus) {
                ivRoomState.visibility = View.VISIBLE
                ivRoomState.setImageResource(R.drawable.ic_in_wheat)
            } else if (data.roomStatus == RoomStatus.IN_ROOM.roomStatus) {
                ivRoomState.visibility = View.VISIBLE
                ivRoomState.setImageResource(R.drawable.ic_in_room)
            } else ivRoomState.visibility = View.GONE

            tvCoin.text = NumberFormatter.format(data.coin)
            vUserLabel.updateUser(1802, userInfo)

            // The badge is shown when any of three conditions holds, and the image is picked in
            // priority order: current user, then administrator, then member. For example, a
            // current user who is also an administrator gets ic_rank_room.
            val showIdentity = currentUserId == data.base.userId ||
                    (!administratorIds.isNullOrEmpty() && administratorIds.contains(data.base.userId)) ||
                    RoomRole.MEMBER.roleCode == data.roomRole
            ivUserIdentity.visibility = if (showIdentity) View.VISIBLE else View.GONE
            if (currentUserId == data.base.userId) {
                ivUserIdentity.setImageResource(R.drawable.ic_rank_room)
            } else {
                if (!administratorIds.isNullOrEmpty() && administratorIds.contains(data.base.userId)) {
                    ivUserIdentity.setImageResource(R.drawable.ic_rank_indentity_administrator)
                } else {
                    // This branch is reached with the badge visible only when the role is MEMBER,
                    // so a visible badge always gets an image set here.
                    if (data.roomRole == RoomRole.MEMBER.roleCode) {
                        ivUserIdentity.setImageResource(R.drawable.ic_rank_indentity_audience)
                    }
                }
            }
        }
    }
}
