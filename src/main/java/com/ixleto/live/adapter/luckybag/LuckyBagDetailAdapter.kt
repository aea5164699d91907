/*
 * Binds each lucky bag receive record to a row built from AdapterLuckyBagDetailBinding.
 * onCreateDefViewHolder inflates the binding into a holder that keeps it. convert then fills that
 * holder's avatar, frame, nickname, coin count, time, background image and icon from the item.
 * Rows are recycled, so each branch in convert sets both the text color and the images, and no
 * value carries over from an earlier row.
 */
package com.ixleto.live.adapter.luckybag

import account.UserSession
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.databinding.AdapterLuckyBagDetailBinding
import com.ixleto.live.resp.back_resp.luckybag.LuckyBagDetailResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2
import frame.FrameUtils

class LuckyBagDetailAdapter :
    BaseAdapter<LuckyBagDetailResp.LuckyBagReceive, LuckyBagDetailAdapter.LuckyBagDetailBaseHolder>(
        0
    ) {

    override fun convert(
        holder: LuckyBagDetailBaseHolder, item: LuckyBagDetailResp.LuckyBagReceive
    ) {
        holder.binding.apply {
            avAvatar.loadAvatar(item.userBasic.userId, item.userBasic.avatar)
            avFv.setFrameImage(FrameUtils.getFrameImage(item.userBasic.avatarFrame))
            // Compares the session user id with the receiver's id; on a match the row shows the
            // localized "you" string in its own color instead of the nickname.
            if (UserSession.getUserId2() == item.userBasic.userId) {
                tvNickname.text = StringUtils.getString(string.you)
                tvNickname.setTextColor(
                    ColorUtils.getColor(R.color.luckyReceiveYourSelfTextColor)
                )
            } else {
                tvNickname.text = item.userBasic.nickname
                // The color is set again here because a recycled row may still hold the
                // self-highlight color.
                tvNickname.setTextColor(ColorUtils.getColor(R.color.colorPrimaryText))
            }
            tvCoin.text = item.coins.toString()
            // createTime is formatted as epoch milliseconds in month/day hour:minute form, so
            // 14:05 on the seventh of March shows as 03/07 14:05, with no year.
            tvTime.text = TimeUtils.millis2String(item.createTime, "MM/dd HH:mm")
            // bombStatus is checked first, so a record flagged for both bomb and lucky shows the
            // bomb artwork.
            when {
                CommonUtils2.isEqualToOne(item.bombStatus) -> {
                    ivBackColor.setImageResource(R.drawable.lucky_history_bomb_back)
                    ivItemTypeIcon.setImageResource(R.drawable.lucky_history_bomb_icon)
                }

                CommonUtils2.isEqualToOne(item.luckyStatus) -> {
                    ivBackColor.setImageResource(R.drawable.lucky_history_bag_back)
                    ivItemTypeIcon.setImageResource(R.drawable.lucky_history_bag_icon)
                }

                else -> {
                    // Resource id 0 clears the image, so a recycled row does not keep the previous
                    // record's artwork.
                    ivBackColor.setImageResource(0)
                    ivItemTypeIcon.setImageResource(0)
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): LuckyBagDetailBaseHolder {
        return LuckyBagDetailBaseHolder(
            AdapterLuckyBagDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    class LuckyBagDetailBaseHolder(val binding: AdapterLuckyBagDetailBinding) : BaseViewHolder(
        binding.root
    )
}
