/*
 * Binds one row of a red-bag result list with the claimer's nickname and diamond amount. convert
 * picks one of two styles from isLuckiest, and both styles set the same badge, text colors,
 * trailing icon and background, so a reused row never keeps the other style.
 */
package com.ixleto.live.adapter.redbag

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCheckLuckyBinding
import com.ixleto.live.resp.back_resp.redbag.RedBagLuckyResp

class RedBagLuckyAdapter : BaseBindingAdapter<RedBagLuckyResp, AdapterCheckLuckyBinding>() {
    override fun convert(holder: VBViewHolder<AdapterCheckLuckyBinding>, item: RedBagLuckyResp) {
        val binding = holder.binding
        val resp = item
        binding.tvNickName.text = resp.nickname
        binding.tvUserDiamonds.text = resp.amount.toString()
        // Luckiest rows get pink text, the best-diamond icon and a gradient between the two
        // redBagLucky colors; the zero arguments leave the other drawable slots empty.
        if (resp.isLuckiest) {
            binding.ivBestLucky.visibility = View.VISIBLE
            binding.tvNickName.setTextColor(ColorUtils.getColor(R.color.redBagPink))
            binding.tvUserDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_diamonds_best, 0)
            binding.tvUserDiamonds.setTextColor(ColorUtils.getColor(R.color.redBagPink))
            binding.sclLucky.shapeDrawableBuilder
                .setSolidGradientColors(
                    ColorUtils.getColor(R.color.redBagLuckyStart),
                    ColorUtils.getColor(R.color.redBagLuckyEnd)
                ).intoBackground()
        } else {
            // GONE lets the badge take no space, and other rows get brown text and a background
            // running from white to translucent white.
            binding.ivBestLucky.visibility = View.GONE
            binding.tvNickName.setTextColor(ColorUtils.getColor(R.color.redBagBrown))
            binding.tvUserDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.small_diamond, 0)
            binding.tvUserDiamonds.setTextColor(ColorUtils.getColor(R.color.redBagBrown))
            binding.sclLucky.shapeDrawableBuilder
                .setSolidGradientColors(
                    ColorUtils.getColor(R.color.white),
                    ColorUtils.getColor(R.color.color_ffffff_30)
                ).intoBackground()
        }

    }

}
