/*
 * Lists invite rewards per invited user with avatar, nickname, coin total and reward icon. The
 * time line is chosen by comparing the settlement time with the cached server time: settled rows
 * show the creation time in grey, pending ones a countdown in gold.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.ext.StringExt
import com.ixleto.live.databinding.AdapterInviteRewardBinding
import com.ixleto.live.resp.back_resp.ListResultUserInviteRewardResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.common.util.DateUtils

class InviteRewardAdapter :
    BaseBindingAdapter<ListResultUserInviteRewardResp, AdapterInviteRewardBinding>() {
    override fun convert(
        holder: VBViewHolder<AdapterInviteRewardBinding>,
        item: ListResultUserInviteRewardResp
    ) {
        val resp: ListResultUserInviteRewardResp = item
        val userBasic = resp.userBasic
        holder.binding.avFv.setFrameString(userBasic.avatarFrame)
        holder.binding.avatarImg.loadAvatar(userBasic.userId, userBasic.avatar)
        holder?.binding?.tvInviteRewardName?.text = userBasic.nickname
        // Milliseconds remaining until settlement, measured against the server clock rather than
        // the device clock.
        val timeDiff = resp.settleTime - CacheUtil.getCurrentServerTime()
        // The item itself is marked settled, so later binds keep it settled; e.g. settleTime 1000
        // and server time 1500 give -500, forcing settle to 1.
        if (timeDiff <= 0) resp.settle = 1
        if (CommonUtils2.isLongEqualToOne(resp.settle)) {
            holder?.binding?.tvInviteRewardTime?.text =
                StringExt.convertDigits(
                    TimeUtils.millis2String(
                        resp.createTime,
                        "yyyy-MM-dd HH:mm"
                    )
                )
            holder?.binding?.tvInviteRewardTime?.setTextColor(
                ColorUtils.getColor(com.ixleto.live.common.R.color.color_a7a8ad)
            )
        } else {
            // The countdown text is computed once per bind from timeDiff and is not refreshed
            // here; it changes only when the row is bound again.
            holder?.binding?.tvInviteRewardTime?.text =
                StringUtils.getString(
                    com.ixleto.live.translation.R.string.reward_count_down,
                    StringExt.convertDigits(DateUtils.minuteSChangeTime(timeDiff))
                )
            holder?.binding?.tvInviteRewardTime?.setTextColor(
                ColorUtils.getColor( R.color.color_ffba00)
            )
        }
        // Both reward amounts are summed for display, e.g. 30 and 20 show 50.
        holder?.binding?.tvTextCoin?.text = (resp.rewardGainCoin + resp.rewardSendGainCoin).toString()

        // Visibility is restored first because the else branch below hides the icon and holders
        // are recycled.
        holder?.binding?.ivRewardsIcon?.visibility = View.VISIBLE
        when ( resp.rewardCoinType.toInt()) {
            0 -> holder?.binding?.ivRewardsIcon?.setImageResource(R.drawable.ic_beans)
            1 -> holder?.binding?.ivRewardsIcon?.setImageResource(R.drawable.ic_diamond_small)
            else -> holder?.binding?.ivRewardsIcon?.visibility = View.GONE
        }
    }
}
