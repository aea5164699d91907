/*
 * Lists friends who can be invited to co-host, with avatar, a name line that also shows invitation
 * status, and a one-minute invitation countdown. The countdown shows what remains of sixty seconds
 * since lastInviteTime, measured against CacheUtil.getCurrentServerTime(), so both values must be
 * milliseconds on the same clock.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.AdapterCohostFriendBinding
import com.ixleto.live.resp.back_resp.ListCostFriendsListResp

class CoHostFriendAdapter : BaseBindingAdapter<ListCostFriendsListResp, AdapterCohostFriendBinding>() {
    override fun convert(holder: VBViewHolder<AdapterCohostFriendBinding>, item: ListCostFriendsListResp) {
        val binding = holder.binding
        binding.itemHead.loadAvatar(null, item.userBasicVo.avatar)
        binding.itemNickName.text = item.userBasicVo.nickname

        // Status 1 and 3 replace the nickname with translated invited or rejected text in gray;
        // any other status shows the nickname in the user's nickname color.
        when (item.status) {
            1L -> {
                binding.itemNickName.text = StringUtils.getString(com.ixleto.live.translation.R.string.invited)
                binding.itemNickName.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b))
            }

            3L -> {
                binding.itemNickName.text = StringUtils.getString(com.ixleto.live.translation.R.string.rejected)
                binding.itemNickName.setTextColor(ColorUtils.getColor(R.color.color_9b9b9b))
            }

            else -> {
                binding.itemNickName.text = item.userBasicVo.nickname
                binding.itemNickName.setNicknameColor(
                    R.color.f202028, item.userBasicVo.nicknameColor
                )
            }
        }

        val endTime = CacheUtil.getCurrentServerTime()
        // Friends already co-hosting show the invited icon and no countdown.
        if (item.onCohost) {
            binding.ivInvited.visibility = View.VISIBLE
            binding.tvCountdown.visibility = View.GONE
        } else {
            binding.ivInvited.visibility = View.GONE
            // A missing or non-numeric lastInviteTime becomes 0, which gives a gap far above one
            // minute, so no countdown starts. Example: server time 100000 and last invite 70000
            // give a gap of 30000, so the countdown runs for 30000 ms.
            val serverTime = item.lastInviteTime?.toLongOrNull() ?: 0L
            val gap = endTime - serverTime
            val useTime = 60 * 1000L
            if (gap < useTime) {
                binding.tvCountdown.visibility = View.VISIBLE
                binding.bgShadow.visibility = View.VISIBLE
                // The countdown restarts on every bind, and its listener hides the countdown text
                // when it ends.
                binding.tvCountdown.startCountDown(useTime - gap)
                binding.tvCountdown.setCountDownListener {
                    binding.tvCountdown.visibility = View.GONE
                }
            } else {
                binding.tvCountdown.visibility = View.GONE
                binding.bgShadow.visibility = View.GONE
            }
        }
    }
}
