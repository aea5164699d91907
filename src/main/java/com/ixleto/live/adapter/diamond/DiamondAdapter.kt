/*
 * Binds one row per diamond record, showing a title, a signed amount, a time and an icon, and a
 * date header only when the record's day differs from the previous row's day. convert builds the
 * title from nickname and typeName and picks the sign placement from the layout direction. The
 * icon comes from the avatar URL, then the icon URL, then a local drawable chosen by
 * userCoinOptionType. The date header reads data at the previous position, so rows must be in
 * display order. showBeans switches the whole icon area to a fixed beans image.
 */
package com.ixleto.live.adapter.diamond

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterDiamondBinding
import com.ixleto.live.resp.back_resp.DiamondResp
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.image.applyAvatarPlaceholder
import java.util.Calendar

class DiamondAdapter : BaseBindingAdapter<DiamondResp, AdapterDiamondBinding>() {

    /**
     * When true, ivDiamond is hidden and ivIconImg shows the beans drawable; convert reads this on
     * every bind, so setting it does not change rows that are already bound until they are
     * rebound.
     */
    var showBeans: Boolean = false

    companion object {
        /**
         * Record type codes that get the party-game drawable; they are checked only after every
         * explicit code in the when below fails to match.
         */
        val gameListType: Set<Int> = setOf(
            1010,
            1011,
            1012,
            1020,
            1021,
            1022,
            1030,
            1031,
            1032,
            1040,
            1041,
            1042
        )
    }

    override fun convert(holder: VBViewHolder<AdapterDiamondBinding>, item: DiamondResp) {
        // Captured once and reused at the end to find the previous record in data for the
        // date-header check.
        val adapterPosition = holder.absoluteAdapterPosition
        // Without a nickname, only the type name shows in the primary color; otherwise, for
        // example, nickname "nick" and type "Gift" render as "nick(Gift)", with the bracketed part
        // in the accent color.
        if (item.nickname.isNullOrEmpty()) {
            holder.binding.tvDiamondText.text = item.typeName
            holder.binding.tvDiamondText.setTextColor(
                ColorUtils.getColor(R.color.colorPrimaryText)
            )
        } else {
            val spannableStringBuilder =
                SpanUtils.with(holder.binding.tvDiamondText).append(item.nickname)
                    .setForegroundColor(ColorUtils.getColor(R.color.colorPrimaryText))
                    .append("(${item.typeName})").setForegroundColor(
                        ColorUtils.getColor(R.color.color_ffaa01)
                    ).create()
            holder.binding.tvDiamondText.text = spannableStringBuilder
        }
        // 从右到左布局时符号放在数字后面
        if (item.coin >= 0) {
            if (holder.binding.tvDiamondMoney.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                holder.binding.tvDiamondMoney.text =
                    if (item.coin > 0) "${item.coin} +" else "${item.coin}"
            } else {
                holder.binding.tvDiamondMoney.text = "+${item.coin}"
            }
            holder.binding.tvDiamondMoney.setTextColor(
                ColorUtils.getColor(R.color.color_ffaa01)
            )
        } else {
            // The value already carries its minus sign, so LTR prints -30 as "-30", while RTL
            // negates it and appends the sign to give "30 -".
            if (holder.binding.tvDiamondMoney.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                holder.binding.tvDiamondMoney.text =
                    if (item.coin < 0) "${-item.coin} -" else "${item.coin}"
            } else {
                holder.binding.tvDiamondMoney.text = "${item.coin}"
            }
            holder.binding.tvDiamondMoney.setTextColor(
                ColorUtils.getColor(R.color.f202028)
            )
        }
        // Both strings come from createTime in the device's default time zone and pass through
        // convertDigits; tvTime is the date header whose visibility is decided at the end.
        holder.binding.tvDiamondTime.text =
            convertDigits(TimeUtils.millis2String(item.createTime, "HH:mm"))
        holder.binding.tvTime.text =
            convertDigits(TimeUtils.millis2String(item.createTime, "yyyy-MM-dd"))
        if (!showBeans) {
            holder.binding.ivDiamond.visibility = View.VISIBLE
            val userCoinType = item.userCoinOptionType
            val avatar = item.avatar
            val icon = item.icon
            // The avatar goes through getThumb120Url and the placeholder wrapper, while the icon
            // fallback uses toFullUrl with no placeholder.
            if (!avatar.isNullOrEmpty()) {
                applyAvatarPlaceholder(
                    Glide.with(holder.binding.ivDiamond).load(
                        ImageUtils2.getThumb120Url(avatar)
                    ).circleCrop()
                ).into((holder.binding.ivDiamond))
            } else if (!icon.isNullOrEmpty()) {
                Glide.with(holder.binding.ivDiamond).load(
                    ImageUtils2.toFullUrl(icon)
                ).circleCrop()
                    .into(holder.binding.ivDiamond)
            } else {
                // Only reached when both avatar and icon are empty; for example, type 501 gets the
                // gift drawable and 1021 reaches the gameListType branch.
                when {
                    userCoinType == 1 || userCoinType == 901 || userCoinType == 101 -> {
                        // 充值钻石
                        holder.binding.ivDiamond.setImageResource(R.drawable.diamond__recharge)
                    }

                    userCoinType == 2 -> {
                        //提现钻石
                        holder.binding.ivDiamond.setImageResource(R.drawable.diamond__withdraw)
                    }

                    userCoinType == 3 -> {
                        // 通话钻石
                        holder.binding.ivDiamond.setImageResource(R.drawable.diamond__call)
                    }

                    userCoinType == 4 || userCoinType == 5 || userCoinType == 501 -> {
                        // 礼物钻石
                        holder.binding.ivDiamond.setImageResource(R.drawable.diamond__gift)
                    }

                    userCoinType == 6 -> {
                        holder.binding.ivDiamond.setImageResource(R.drawable.ic_diamond_detail_type)
                    }

                    userCoinType == 7 -> {
                        // 异常钻石
                        holder.binding.ivDiamond.setImageResource(R.drawable.diamond__abnormal)
                    }

                    userCoinType == 8 || userCoinType == 801 || userCoinType == 802 -> {
                        // 游戏钻石
                        holder.binding.ivDiamond.setImageResource(R.drawable.diamond__game)
                    }

                    userCoinType in gameListType -> {
                        // 派对游戏钻石
                        holder.binding.ivDiamond.setImageResource(R.drawable.diamond_party__game)
                    }

                    else -> {
                        // Any code not matched above, including codes outside gameListType, gets
                        // the generic drawable.
                        holder.binding.ivDiamond.setImageResource(R.drawable.diamond__other)
                    }
                }
            }
        } else {
            // The non-beans path never sets ivIconImg, and this path never loads an image into
            // ivDiamond.
            holder.binding.ivDiamond.visibility = View.GONE
            holder.binding.ivIconImg.setImageResource(R.drawable.ic_game_beans)
        }
        // 与上一条不是同一天时显示日期
        if (adapterPosition == 0) {
            holder.binding.tvTime.visibility = View.VISIBLE
        } else {
            // Compares calendar year, month and day with the previous record in the default time
            // zone; for example, 23:50 and 00:10 on the next day differ in DAY_OF_MONTH, so the
            // header shows.
            val preItem = data[adapterPosition - 1]
            val preTime = preItem.createTime
            val curTime = item.createTime
            val preCalendar = Calendar.getInstance().apply {
                timeInMillis = preTime
            }
            val curCalendar = Calendar.getInstance().apply {
                timeInMillis = curTime
            }
            if (preCalendar.get(Calendar.YEAR) != curCalendar.get(Calendar.YEAR) || preCalendar.get(
                    Calendar.MONTH
                ) != curCalendar.get(
                    Calendar.MONTH
                ) || preCalendar.get(Calendar.DAY_OF_MONTH) != curCalendar.get(Calendar.DAY_OF_MONTH)
            ) {
                holder.binding.tvTime.visibility = View.VISIBLE
            } else {
                holder.binding.tvTime.visibility = View.GONE
            }
        }
    }

}
