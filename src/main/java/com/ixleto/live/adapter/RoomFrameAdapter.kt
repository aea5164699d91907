package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.ItemRoomFrameBinding
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import java.util.concurrent.TimeUnit

/**
 * Backpack frame list. Position 0 is always treated as the "not wearing" entry, whatever its data
 * says.
 */
class RoomFrameAdapter : BaseBindingAdapter<UserBackpackDecorationResp, ItemRoomFrameBinding>() {
    override fun convert(holder: VBViewHolder<ItemRoomFrameBinding>, item: UserBackpackDecorationResp) {
        val vbHolder = holder
        val data = item

        vbHolder.binding.apply {
            //设置选中样式
            clRoot.setBackgroundResource(if (CommonUtils2.isLongEqualToOne(data.useStatus)) R.drawable.back_pack_select_back else R.drawable.r8_back_ffffff)
            tvUserIng.visibility =
                if (CommonUtils2.isLongEqualToOne(data.useStatus)) View.VISIBLE else View.GONE

            //不佩戴
            val isNotWearing = vbHolder.layoutPosition == 0
            // Position 0 shows the fixed not-wearing icon instead of displayUrl.
            Glide.with(ivFrame)
                .load(if (isNotWearing) R.drawable.ic_not_wearing else ImageUtils2.toFullUrl(data.displayUrl))
                .into(ivFrame)
            tvName.setText(data.name, false)
            val expiredTimeStr = data.expiredTime
            // 判断是否显示永久（不佩戴，或数据源为 null 或空字符串）
            val isForever = expiredTimeStr.isNullOrEmpty() || isNotWearing

            if (isForever) {
                ivTimeIcon.visibility = View.GONE
                tvTime.text = StringUtils.getString(com.ixleto.live.translation.R.string.permanent)
            } else {
                ivTimeIcon.visibility = View.VISIBLE
                // expireDays of 0 means compute the remainder from expiredTime; null with a
                // non-empty expiredTime leaves tvTime with whatever text the recycled holder had.
                val expireDays = data.expireDays

                // 如果天数为 0，触发动态计算
                if (expireDays == 0L) {
                    // expiredTime is a millisecond timestamp held as a string; a non-numeric value
                    // throws here.
                    val expiredTimeLong = expiredTimeStr.toLong()
                    val currentTime = CacheUtil.getCurrentServerTime()
                    val diff = expiredTimeLong - currentTime
                    val timeUnit = TimeUnit.MILLISECONDS
                    val days = timeUnit.toDays(diff)
                    val hours = timeUnit.toHours(diff)
                    val minutes = timeUnit.toMinutes(diff)
                    val seconds = timeUnit.toSeconds(diff)

                    // Only the largest non-zero unit is shown, truncated. For example, a diff of
                    // 90,000,000 ms is 1 day, 25 hours; this shows "1" day. A diff of zero or
                    // below shows expired.
                    tvTime.text = when {
                        days > 0 -> StringUtils.getString(com.ixleto.live.translation.R.string.days, days)
                        hours > 0 -> StringUtils.getString(com.ixleto.live.translation.R.string.hours, hours)
                        minutes > 0 -> StringUtils.getString(com.ixleto.live.translation.R.string.minutes, minutes)
                        seconds > 0 -> StringUtils.getString(com.ixleto.live.translation.R.string.seconds, seconds)
                        else -> StringUtils.getString(com.ixleto.live.translation.R.string.expired)
                    }
                } else if (expireDays != null) {
                    // 如果后台传了天数，按天或年显示
                    val (unit, value) = if (expireDays < 365) {
                        "day" to expireDays
                    } else {
                        "year" to expireDays / 365
                    }
                    // Days of 365 or more are shown as whole years, so 730 becomes "2year" and 400
                    // becomes "1year".
                    tvTime.text = "$value$unit"
                }
            }
        }
    }

}
