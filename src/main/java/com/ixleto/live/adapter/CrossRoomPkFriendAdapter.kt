/*
 * Binds recommended anchors for cross-room PK invites: avatar, nickname and a status overlay.
 * Status 1 shows an invited label and icon, 2 an accepted label and PK icon, and anything else the
 * plain nickname. Then nextInviteTime is compared with the cached server time. While it lies
 * ahead, a countdown replaces the icon and status 3 shows a rejected label. When the countdown
 * ends, the overlay is cleared and the item's status is reset to null. Otherwise the overlay stays
 * only for statuses 1 and 2.
 */
package com.ixleto.live.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.AdapterCrossFriendBinding
import com.ixleto.live.resp.back_resp.LivePkRecommendAnchorResp
import com.ixleto.live.translation.R as TranslationR

/**
 * 邀请列表
 */
class CrossRoomPkFriendAdapter :
    BaseBindingAdapter<LivePkRecommendAnchorResp, AdapterCrossFriendBinding>() {

    companion object {

        const val defaultType = 0
    }

    override fun convert(
        holder: VBViewHolder<AdapterCrossFriendBinding>,
        item: LivePkRecommendAnchorResp
    ) {
        holder.binding.run {
            itemHead.loadAvatar(null, item.base.avatar)
            itemNickName.text = item.base.nickname
            val status = item.status
            // A null status and every value other than 1 or 2 fall into the plain branch with no
            // icon or shadow.
            if (status == null || status != 1L) {
                if (status == null || status != 2L) {
                    itemNickName.text = item.base?.nickname
                    itemNickName.setTextColor(ColorUtils.getColor(R.color.f202028))
                    ivInvited.isVisible = false
                    bgShadow.isVisible = false
                } else {
                    itemNickName.text = StringUtils.getString(TranslationR.string.accepted)
                    itemNickName.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b))
                    ivInvited.isVisible = true
                    bgShadow.isVisible = true
                    ivInvited.setImageResource(R.drawable.team_pk_pk)
                }
            } else {
                itemNickName.text = StringUtils.getString(TranslationR.string.invited)
                itemNickName.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b))
                ivInvited.isVisible = true
                bgShadow.isVisible = true
                ivInvited.setImageResource(R.drawable.cohost_invited_white)
            }

            val cur = CacheUtil.getCurrentServerTime()
            // A missing nextInviteTime counts as 0, so the difference is negative and no countdown
            // starts. Example: a time 30 000 ms ahead starts a 30 000 ms countdown.
            val countDown = (item.nextInviteTime ?: 0L) - cur
            if (countDown > 0) {
                if (item.status != null && item.status == 3L) {
                    itemNickName.text = StringUtils.getString(TranslationR.string.rejected)
                    itemNickName.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b))
                }
                bgShadow.isVisible = true
                tvCountdown.isVisible = true
                // During the countdown only the shadow and the timer show; the status icon is
                // hidden.
                ivInvited.isVisible = false
                tvCountdown.startCountDown(countDown)
                tvCountdown.setCountDownListener {
                    tvCountdown.isVisible = false
                    ivInvited.isVisible = false
                    bgShadow.isVisible = false
                    // Resetting status on the data item means a later rebind after expiry renders
                    // the plain branch instead of the old invited or rejected state.
                    item.status = null
                }
            } else {
                tvCountdown.isVisible = false
                if (item.status == null || item.status != 1L) {
                    if (item.status == null || item.status != 2L) {
                        ivInvited.isVisible = false
                        bgShadow.isVisible = false
                        // Leaves the run block early, so the overlay stays hidden. Only statuses 1
                        // and 2 reach the lines below that show it.
                        return@run
                    }
                }
                ivInvited.isVisible = true
                bgShadow.isVisible = true
            }
        }
    }
}
