/*
 * Binds each liked-by entry in a list row, showing the liker's avatar with its frame, name, VIP
 * level, country, language, level badge, and the like's time and date. The only state is
 * lastReadTime, which the caller sets; every bind compares it with the item's createTime to pick
 * the text color for the time and date.
 */
package com.ixleto.live.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterLikeBinding
import com.ixleto.live.resp.back_resp.UserLikesVo
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.LanguageView
import com.ixleto.live.widget.VipLevelView
import frame.FrameUtils

class LikeAdapter : BaseBindingAdapter<UserLikesVo, AdapterLikeBinding>() {
    /**
     * Cut-off in the same millisecond units as createTime. At its default of 0, any item with a
     * positive createTime gets the color_57575C branch.
     */
    var lastReadTime: Long = 0L

    init {
        // Taps on the avatar are reported through the adapter's child-click listener instead of
        // being handled here.
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: VBViewHolder<AdapterLikeBinding>, item: UserLikesVo) {
        val bean = item
        val binding = holder.binding

        // 1. 头像与基础信息
        binding.avFv.setFrameImage(FrameUtils.getFrameImage(bean.userBasic.avatarFrame))

        ImageLoader.applyGrayPlaceholder(Glide.with(context).load(ImageUtils2.getThumb120Url(bean.userBasic.avatar))).into(binding.ivAvatar)
        binding.tvName.text = bean.userBasic.nickname

        binding.vipView.setLevelWithDefaultSize(bean.userBasic.vipLevel)
        binding.viewCountry.setCountry(bean.userBasic.country)
        LanguageView.bindLanguageDefault(binding.lvLanguage, bean.userBasic.language)

        binding.levelView.setLevel(bean.userBasic.sex,bean.userBasic.richs,bean.userBasic.charms)

        // Both strings come from the same createTime. For example, a time of 14:05 on a given day
        // fills tvTime with "14:05" and tvDate with that day as yyyy-MM-dd.
        binding.tvTime.text = TimeUtils.millis2String(bean.createTime,"HH:mm")
        binding.tvDate.text = TimeUtils.millis2String(bean.createTime,"yyyy-MM-dd")

        // Both branches set a color because row views are reused. If one branch were dropped, a
        // row could keep the previous item's color. With lastReadTime = 1000, an item at 1000
        // takes color_a7a8ad and one at 1001 takes color_57575C.
        if(lastReadTime >= bean.createTime){
            binding.tvTime.setTextColor(ColorUtils.getColor(CommonR.color.color_a7a8ad))
            binding.tvDate.setTextColor(ColorUtils.getColor(CommonR.color.color_a7a8ad))
        }else{
            binding.tvTime.setTextColor(ColorUtils.getColor(CommonR.color.color_57575C))
            binding.tvDate.setTextColor(ColorUtils.getColor(CommonR.color.color_57575C))
        }

    }




}
