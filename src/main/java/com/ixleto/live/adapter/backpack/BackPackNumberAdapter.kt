/*
 * Lists backpack number items, each with a selected highlight, a coloured number, a medal image, a
 * remaining-time label and an in-use state. A full bind sets every view. The payload bind lets the
 * host refresh only the countdown with "notify", or start and stop the name's scrolling with
 * "show" and "hide". Both paths share bindExpiredTime, which measures the time left against
 * CacheUtil's server time.
 */
package com.ixleto.live.adapter.backpack

import android.graphics.Color
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.ItemBackpackNumberBinding
import com.ixleto.live.resp.back_resp.UserBackpackNumberResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import java.util.concurrent.TimeUnit

class BackPackNumberAdapter :
    BaseBindingAdapter<UserBackpackNumberResp, ItemBackpackNumberBinding>() {

    /**
     * Adapter position of the highlighted row; -1 matches no row. Rows pick up a new value only
     * when they are rebound.
     */
    @JvmField
    var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.tv_chick, R.id.tv_select)
    }
    override fun convert(holder: VBViewHolder<ItemBackpackNumberBinding>, item: UserBackpackNumberResp) {

        val binding =
            holder.binding as ItemBackpackNumberBinding

        if (holder.absoluteAdapterPosition == selectedPosition) {
            binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
        }else {
            binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
        }

        binding.tvName.setText(item.userNumber.toString(), true)
        // A null colour falls back to black.
        binding.tvName.setTextColor(Color.parseColor(item.color?:"#000000"))
        Glide.with(binding.icImage)
            .load(ImageUtils2.toFullUrl(item.numberMedalPng))
            .into(binding.icImage)





        binding.llTag.isVisible = true

        bindExpiredTime(holder, item)

        // While in use, the in-use tag and tv_select are shown and tv_chick is hidden. Otherwise
        // tv_chick is the only action shown.
        if (CommonUtils2.isLongEqualToOne(item.useStatus)) {
            binding.tvUsering.isVisible = true
            binding.tvSelect.isVisible = true
            binding.tvChick.isVisible = false
        }  else {
            binding.tvSelect.isVisible = false
            binding.tvChick.isVisible = true
            binding.tvUsering.isVisible = false
        }

    }

    override fun convert(
        holder: VBViewHolder<ItemBackpackNumberBinding>,
        item: UserBackpackNumberResp,
        payloads: List<Any>
    ) {
        // Only the first payload is read; any other value, or no payload, rebinds nothing.
        when (payloads.getOrNull(0)) {
            "notify" -> bindExpiredTime(holder, item)
            "show" -> (holder.binding as ItemBackpackNumberBinding).tvName.startScroll()
            "hide" -> (holder.binding as ItemBackpackNumberBinding).tvName.stopScroll()
        }
    }

    companion object {
        private fun bindExpiredTime(holder: VBViewHolder<ItemBackpackNumberBinding>, item: UserBackpackNumberResp) {
            val binding = holder.binding as ItemBackpackNumberBinding
            val expiredStr = item.expiredTime
            // No expiry time means the item is permanent, shown with the permanent text and no
            // clock icon.
            if (expiredStr.isNullOrEmpty()) {
                binding.ivTimeIcon.isVisible = false
                binding.tvTime.text = StringUtils.getString(string.permanent)
            } else {
                binding.ivTimeIcon.isVisible = true
                // Each unit is the whole remaining duration truncated, not a remainder. For
                // example, 90,000,000 ms gives 1 day (or 25 hours), so the days text shows 1,
                // while 5,400,000 ms gives 0 days and 1 hour. Once the item has expired, remaining
                // is zero or negative and the seconds branch is used.
                val remaining = expiredStr.toLong() - CacheUtil.getCurrentServerTime()
                val unit = TimeUnit.MILLISECONDS
                val days = unit.toDays(remaining)
                val hours = unit.toHours(remaining)
                val minutes = unit.toMinutes(remaining)
                val seconds = unit.toSeconds(remaining)
                // Shows the largest unit that still has a positive value
                binding.tvTime.text = if (days > 0) {
                    StringUtils.getString(string.days, days)
                } else if (hours > 0) {
                    StringUtils.getString(string.hours, hours)
                } else if (minutes > 0) {
                    StringUtils.getString(string.minutes, minutes)
                } else {
                    StringUtils.getString(string.seconds, seconds)
                }
            }
        }
    }

}
