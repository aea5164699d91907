/*
 * Binds one red-bag history row in one of two layouts chosen by the constructor's type. Both
 * layouts show the creation time and a localized label for redPacketType. Type 1 adds the amount
 * and a claim status with a received/total count, while any other type shows the sender's nickname
 * in orange before the label, then either the amount won or a no-prize message.
 */
package com.ixleto.live.adapter.redbag

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterRedBagRecordBinding
import com.ixleto.live.resp.back_resp.redbag.RedBagRecordResp
import com.ixleto.live.translation.R.string

/**
 * type is fixed for each adapter; only 1 selects the status layout, and every other value selects
 * the sender layout.
 */
class RedBagRecordAdapter(private val type: Int) :
    BaseBindingAdapter<RedBagRecordResp, AdapterRedBagRecordBinding>() {

    override fun convert(holder: VBViewHolder<AdapterRedBagRecordBinding>, item: RedBagRecordResp) {
        val binding = holder.binding
        val resp = item
        // Packet types other than 1 and 2 give an empty label, so the row shows no type text.
        val redBagType = when (resp.redPacketType) {
            1 -> {
                StringUtils.getString(string.red_bag_world)
            }

            2 -> {
                StringUtils.getString(string.red_bag_room)
            }

            else -> {
                ""
            }
        }
        binding.tvTime.text = TimeUtils.millis2String(resp.createTime).convertDigits()
        if (type == 1) {
            binding.tvType.text = redBagType
            binding.ivDiamondImg.visibility = View.VISIBLE
            binding.tvNum.visibility = View.VISIBLE
            binding.tvNum.text = resp.amount.toString()
            binding.tvState.visibility = View.VISIBLE
            val state = when (resp.status) {
                3 -> {
                    // Status 3 reads as unclaimed only when both counts are present and some
                    // packets are left. For count 10 and receivedCount 7 it shows the unclaimed
                    // text; for 10 and 10, or a missing count, it shows completed.
                    if (resp.count != null && resp.receivedCount != null && resp.count!! > resp.receivedCount!!) {
                        StringUtils.getString(string.red_bag_unclaimed)
                    } else {
                        StringUtils.getString(string.completed)
                    }
                }

                5 -> {
                    StringUtils.getString(string.expired)
                }

                else -> {
                    ""
                }
            }
            binding.tvState.text = "$state ${resp.receivedCount}/${resp.count}"
        } else {
            SpanUtils.with(binding.tvType).also {
                it.append(resp.senderNickname ?: "").setForegroundColor(ColorUtils.getColor(R.color.color_ffa100))
                    .append(" $redBagType")
            }.create()
            // A zero or negative amount means nothing was won, so the diamond and number are
            // hidden and tvState carries the no-prize text instead.
            if (resp.amount > 0) {
                binding.ivDiamondImg.visibility = View.VISIBLE
                binding.tvNum.visibility = View.VISIBLE
                binding.tvNum.text = resp.amount.toString()
                binding.tvState.visibility = View.GONE
            } else {
                binding.ivDiamondImg.visibility = View.GONE
                binding.tvNum.visibility = View.GONE
                binding.tvState.visibility = View.VISIBLE
                binding.tvState.text = StringUtils.getString(string.not_win_prize)
            }
        }
    }
}
