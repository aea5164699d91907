/*
 * Binds daily reward dates as month/day labels and marks the row at selectedPosition with a
 * background, an arrow and a selected text state.
 */
package com.ixleto.live.adapter.recharge

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterRechargeActTimeBinding
import com.ixleto.live.resp.back_resp.PayerRechargeDailyRewardsInfoVo

class RechargeActTimeAdapter :
    BaseBindingAdapter<PayerRechargeDailyRewardsInfoVo, AdapterRechargeActTimeBinding>() {
    /**
     * Compared with each row's adapter position during binding, so a change affects only rows that
     * are bound again afterwards.
     */
    var selectedPosition = 0

    /**
     * Applied to the date text on every bind; TextView.textSize is set in scaled pixels.
     */
    var textSize = 19f

    override fun convert(
        holder: VBViewHolder<AdapterRechargeActTimeBinding>,
        item: PayerRechargeDailyRewardsInfoVo
    ) {
        val resp = item
        val binding = holder.binding
        when (selectedPosition == holder.absoluteAdapterPosition) {
            true -> {
                binding.ivSelectBack.visibility = View.VISIBLE
                binding.tvTime.isSelected = true
                binding.ivArrowIcon.visibility = View.VISIBLE
            }

            false -> {
                binding.ivSelectBack.visibility = View.GONE
                binding.tvTime.isSelected = false
                binding.ivArrowIcon.visibility = View.GONE
            }
        }
        binding.tvTime.textSize = textSize
        // rewardsDate is epoch milliseconds formatted as MM/dd, so a date of March 5 shows 03/05.
        binding.tvTime.text = TimeUtils.millis2String(resp.rewardsDate, "MM/dd")

    }

}
