/*
 * Lists backpack gift records with the giver's nickname, the creation date formatted as
 * yyyy-MM-dd, how long the gift lasts, and an image picked by type. Taps on user_ll and time_ll
 * are reported as child clicks.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemGiftRecordBinding
import com.ixleto.live.resp.back_resp.BackpackReceivesResp

class GiftRecordAdapter : BaseBindingAdapter<BackpackReceivesResp, ItemGiftRecordBinding>() {
    init {
        addChildClickViewIds(R.id.user_ll, R.id.time_ll)
    }

    override fun convert(holder: VBViewHolder<ItemGiftRecordBinding>, item: BackpackReceivesResp) {
        val data = item
        val binding = holder.binding
        binding.name.text = data.userBasic.nickname
        binding.time.text = TimeUtils.millis2String(data.createTime, "yyyy-MM-dd")
        // A duration of -1 marks a permanent gift and shows the translated permanent string
        // instead of a number.
        if (data.duration == -1L) {
            binding.timeLong.text = StringUtils.getString(
                com.ixleto.live.translation.R.string.permanent
            )
        } else {
            // Under 365 the value is shown as days, otherwise as whole years by integer division:
            // 30 gives "30day", 400 gives "1year" and 730 gives "2year", with no space before the
            // unit.
            if (data.duration < 365) {
                data.duration to "day"
            } else {
                data.duration / 365 to "year"
            }.let {
                binding.timeLong.text = "${it.first}${it.second}"
            }
        }
        // Only types 1, 2 and 3 set an image; any other type leaves timeImg untouched.
        when (data.type) {
            1 -> binding.timeImg.setImageResource(R.drawable.giftrecord_3)
            2 -> binding.timeImg.setImageResource(R.drawable.giftrecord_2)
            3 -> binding.timeImg.setImageResource(R.drawable.giftrecord_1)
        }
    }
}
