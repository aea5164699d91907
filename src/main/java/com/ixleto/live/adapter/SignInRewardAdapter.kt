/*
 * Renders one sign-in day per UserPartyGameTask with its game coin reward, and shows the received
 * marker only when received is true.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterSignInRewardItemBinding
import com.ixleto.live.resp.back_resp.UserPartyGameTask
import com.ixleto.live.translation.R

class SignInRewardAdapter: BaseBindingAdapter<UserPartyGameTask, AdapterSignInRewardItemBinding>() {

    override fun convert(holder: VBViewHolder<AdapterSignInRewardItemBinding>, item: UserPartyGameTask) {
        val signInReward = item
        val binding = holder.binding
        // The label uses days plus one, so a task with days 0 is formatted through how_days with
        // 1, and one with days 6 is formatted with 7.
        binding.tvSignDay.text = StringUtils.getString(R.string.how_days, signInReward.days + 1)
        binding.tvCoinNum.text = signInReward.rewardGameCoin.toString()
        if (signInReward.received) {
            binding.llRewardReceived.visibility = View.VISIBLE
        } else {
            binding.llRewardReceived.visibility = View.GONE
        }
    }
}
