/*
 * Binds magic-lamp history rows. The reward's lampType picks the background and a highlight color,
 * which is applied to the reward text and to the anchor's nickname inside the localized from_room
 * string. The time is formatted as MM-dd HH:mm and passed through convertDigits.
 */
package com.ixleto.live.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.databinding.AdapterMagicLampHistoryItemBinding
import com.ixleto.live.resp.back_resp.PayerLampHistoryResp
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.image.ImageUtils2

class MagicLampHistoryAdapter : BaseBindingAdapter<PayerLampHistoryResp, AdapterMagicLampHistoryItemBinding>() {
    override fun convert(holder: VBViewHolder<AdapterMagicLampHistoryItemBinding>, item: PayerLampHistoryResp) {
        val bean = item
        val binding = holder.binding

        // Despite the name, this holds a resolved color value. color_fed833 remains for lampType 2
        // and for any unlisted type.
        var tipsResId = ColorUtils.getColor(R.color.color_fed833)
        // Types outside 0–2 leave the background unchanged from whatever the view had before.
        when (bean.reward.lampType) {
            0 -> {
                binding.bgRl.setBackgroundResource(R.drawable.magic_lamp_copper_bg)
                tipsResId = ColorUtils.getColor(R.color.color_ffdacd)
            }

            1 -> {
                binding.bgRl.setBackgroundResource(R.drawable.magic_lamp_silver_bg)
                tipsResId =  ColorUtils.getColor(R.color.color_e8e8e8)
            }

            2 -> {
                binding.bgRl.setBackgroundResource(R.drawable.magic_lamp_gold_bg)
            }
        }

        val userBean = bean.anchorUser


        Glide.with(context)
            .load(ImageUtils2.toFullUrl(bean.reward.displayIcon))
            .into(binding.imageRaw)

        binding.itemUserNickName.text = bean.reward.displayText
        binding.itemUserNickName.setTextColor(tipsResId)


        binding.rewardTips.text = bean.reward.text
        binding.timeTv.text = TimeUtils.millis2String(bean.createTime, "MM-dd HH:mm").convertDigits()


        // Names over 10 chars are cut to 10 plus "...", e.g. a 12-char name becomes 13 chars; a
        // missing name counts as empty.
        val fullName = userBean.nickname.orEmpty()
        val nickname = if (fullName.length > 10) {
            fullName.substring(0, 10) + "..."
        } else fullName

        // The nickname, possibly already shortened, is inserted into the from_room format string.
        val fromString = StringUtils.getString(TranslationR.string.from_room, nickname)

        val spannableString = SpannableString(fromString)

        // 找到 nickname 在 fromString 中的位置
        val startIndex = fromString.indexOf(nickname)
        val endIndex = if (startIndex != -1) startIndex + nickname.length else -1

        // 如果找到了 nickname，则设置颜色
        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(tipsResId),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.fromTv.text = spannableString


    }
}
