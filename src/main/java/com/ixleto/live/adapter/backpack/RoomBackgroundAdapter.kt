/*
 * Binds room background rows from the user's backpack with an image, a name, an in-use marker and
 * a remaining-time label. The full convert draws all of it, while the payload convert only
 * refreshes the expiry label or starts and stops the name marquee. Both paths use bindExpireTime
 * for the label.
 */
package com.ixleto.live.adapter.backpack

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemRoomBackgroundBinding
import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp
import com.ixleto.live.translation.R as translationR
import com.ixleto.live.utils.image.toFullUrl
import com.ixleto.live.utils.image.roundCorners
import ui.dp
import io.grpc.netty.shaded.io.netty.util.internal.n_2
import java.util.concurrent.TimeUnit

class RoomBackgroundAdapter : BaseBindingAdapter<UserBackpackDecorationResp, ItemRoomBackgroundBinding>() {

    /**
     * No expiredTime shows permanent; an expireDays of 0 shows a countdown from expiredTime; any
     * other expireDays is shown as days or years.
     */
    private fun bindExpireTime(holder: VBViewHolder<ItemRoomBackgroundBinding>, item: UserBackpackDecorationResp) {
        val dTime = item.expiredTime
        if (dTime.isNullOrEmpty()) {
            holder.binding.ivTimeIcon.visibility = View.GONE
            holder.binding.tvTime.text = StringUtils.getString(translationR.string.permanent)
        } else {
            holder.binding.ivTimeIcon.visibility = View.VISIBLE
            val v = item.expireDays
            if (v != null) {
                val time = v.toLong()
                if (time == 0L) {
                    // expiredTime must be a decimal number string, as toLong throws otherwise, and
                    // the difference is treated as milliseconds.
                    val duration = dTime.toLong() - n_2.q()
                    val day = TimeUnit.MILLISECONDS.toDays(duration)
                    val hours = TimeUnit.MILLISECONDS.toHours(duration)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                    // The largest non-zero unit wins, so 90,000,000 ms shows 1 day and 3,000,000
                    // ms shows 50 minutes; a past expiry gives a non-positive duration and falls
                    // through to seconds.
                    val text = if (day > 0) {
                        StringUtils.getString(translationR.string.days, day)
                    } else if (hours > 0) {
                        StringUtils.getString(translationR.string.hours, hours)
                    } else if (minutes > 0) {
                        StringUtils.getString(translationR.string.minutes, minutes)
                    } else {
                        StringUtils.getString(translationR.string.seconds, seconds)
                    }
                    holder.binding.tvTime.text = text
                } else {
                    // An expireDays below 365 prints as days, and anything higher as whole years
                    // by integer division, so 200 gives "200day" and 400 gives "1year".
                    val (unit, value) = when {
                        time < 365 -> Pair("day", time)
                        else -> Pair("year", time / 365)
                    }
                    holder.binding.tvTime.text = value.toString() + unit
                }
            }
        }
    }
    override fun convert(
        holder: VBViewHolder<ItemRoomBackgroundBinding>,
        item: UserBackpackDecorationResp,
    ) {
        // A backpackId of -100 marks the default background entry, which is drawn from a bundled
        // image chosen by received and named by the default background string.
        if (item.backpackId == -100L) {
            Glide.with(holder.binding.icImage.context)
                .load(if (item.received) R.drawable.party_video_bg else R.drawable.just_party_back)
                .roundCorners(4.dp)
                .into(holder.binding.icImage)
        } else {
            Glide.with(holder.binding.icImage.context)
                .load(toFullUrl(item.displayUrl))
                .roundCorners(4.dp)
                .into(holder.binding.icImage)
        }
        holder.binding.tvName.setText(
            if (item.backpackId == -100L) StringUtils.getString(translationR.string.default_background)
            else item.name, true
        )
        bindExpireTime(holder, item)
        // A useStatus of 0 means not in use; any other value shows the in-use marker and the
        // selected background.
        if (item.useStatus == 0L) {
            holder.binding.tvUsering.visibility = View.GONE
            holder.binding.consTitle.setBackgroundResource(R.drawable.r8_back_ffffff)
        } else {
            holder.binding.tvUsering.visibility = View.VISIBLE
            holder.binding.consTitle.setBackgroundResource(R.drawable.back_pack_select_back)
        }
    }

    /**
     * Only the first payload is read, and anything other than these three strings, including an
     * empty list, changes nothing.
     */
    override fun convert(
        holder: VBViewHolder<ItemRoomBackgroundBinding>,
        item: UserBackpackDecorationResp,
        payloads: MutableList<Any>,
    ) {
        when (payloads.getOrNull(0)) {
            "notify" -> {
                bindExpireTime(holder, item)
            }

            "show" -> {
                holder.binding.tvName.startMarquee()
            }

            "hide" -> {
                holder.binding.tvName.stopMarquee()
            }
        }
    }

    companion object
}
