/*
 * Binds agency member rows: the member's online state, avatar frame, avatar, nickname and user
 * label, plus three indicator texts built from translated format strings. The two call ratios
 * arrive as strings, are multiplied by 100, and are shown with two decimals and a trailing percent
 * sign. Taps on goto_room and cons_head are registered as child clicks for the host to handle.
 */
package com.ixleto.live.adapter.message

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterFamilyMessageBinding
import com.ixleto.live.resp.back_resp.AgencyMemberIndicatorResp
import com.ixleto.live.translation.R as TranslationR
import frame.FrameUtils

class FamilyMessageAdapter : BaseBindingAdapter<AgencyMemberIndicatorResp, AdapterFamilyMessageBinding>() {
    init {
        addChildClickViewIds(R.id.goto_room)
        addChildClickViewIds(R.id.cons_head)
    }

    override fun convert(holder: VBViewHolder<AdapterFamilyMessageBinding>, item: AgencyMemberIndicatorResp) {
        val binding = holder.binding
        binding.userRoundState.setState(item.memberUser)
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(item.memberUser.avatarFrame))
        binding.avatar.loadAvatar(item.memberUser.userId, item.memberUser.avatar)
        val indicator = item.indicator
        // A ratio that does not parse becomes "0.00", while a null ratio falls back to the Int 0
        // and shows as "0%". For example, "0.1234" gives "12.34", shown as "12.34%".
        val callWaitConnectRatio = indicator.callWaitConnectRatio?.let {
            String.format("%.2f", (it.toDoubleOrNull() ?: 0.0) * 100)
        } ?: 0

        val callValidRatio = indicator.callValidRatio?.let {
            String.format("%.2f", (it.toDoubleOrNull() ?: 0.0) * 100)
        } ?: 0
        binding.tvConnection.text= StringUtils.getString(TranslationR.string.connection_rate, callWaitConnectRatio.toString())+"%"
        binding.tvHavaConnection.text =StringUtils.getString(TranslationR.string.hava_connection_rate, callValidRatio.toString())+"%"
        binding.tvTodayGet.text = StringUtils.getString(TranslationR.string.today_get_beans,indicator.todayIncome.toString())
        binding.nickname.text = item.memberUser.nickname
        // The enter-room button shows only when living is 1 and liveType is not 2. INVISIBLE keeps
        // its space, so the row does not reflow.
        if (item.memberUser.living == 1 && item.memberUser.liveType != 2) {
            binding.gotoRoom.visibility = View.VISIBLE
        } else {
            binding.gotoRoom.visibility = View.INVISIBLE
        }
        binding.vUserLabel.updateUser(
            1704,
            item.memberUser,
        )
    }
}
