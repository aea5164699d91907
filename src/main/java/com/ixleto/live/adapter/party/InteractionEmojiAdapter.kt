/*
 * Binds emoji tiles, dimming unavailable ones and adding a wealth-level badge or a VIP-level label
 * depending on the item type. Both badge views are hidden at the start of every bind and shown
 * again only for the matching type.
 */
package com.ixleto.live.adapter.party

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.hjq.language.MultiLanguages
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterInteractionEmojiBinding
import com.ixleto.live.resp.back_resp.LiveEmojiVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.utils.image.ImageUtils2
import ui.dpToPx

class InteractionEmojiAdapter: BaseBindingAdapter<LiveEmojiVo, AdapterInteractionEmojiBinding>() {
    override fun convert(holder: VBViewHolder<AdapterInteractionEmojiBinding>, item: LiveEmojiVo) {
        val binding = holder.binding
        Glide.with(context).load(ImageUtils2.toFullUrl(item.icon)).into(binding.ivEmoji)
        // The icon is drawn at full opacity only when
        // CommonUtils2.isLongEqualToOne(item.available) holds; for any other value it is drawn at
        // 40 percent.
        binding.ivEmoji.alpha = if(CommonUtils2.isLongEqualToOne(item.available)){
            1F
        }else{
            0.4F
        }
        binding.levelView.visibility = View.GONE
        binding.vipRl.visibility = View.GONE
        // With a null objectId, or a type other than 1 or 2, neither badge appears.
        item.objectId?.let { objectId ->
            when (item.type) {
                1 -> {
                    binding.levelView.visibility = View.VISIBLE
                    binding.levelView.showBadge(LevelUtils.getWealthBadge(objectId),2,dpToPx(16))
                }
                2 -> {
                    binding.vipTv.text = StringUtils.getString(string.vip_level, objectId)
                    val appLanguage = MultiLanguages.getAppLanguage().language
                    binding.vipRl.setBackgroundResource(
                        if (appLanguage == "ar" || appLanguage.startsWith("ar_")) {
                            R.drawable.vip_emoji_bg_rtl
                        } else {
                            R.drawable.vip_emoji_bg
                        }
                    )
                    binding.vipRl.visibility = View.VISIBLE
                }
            }
        }
    }
}
