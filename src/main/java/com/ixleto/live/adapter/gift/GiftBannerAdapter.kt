/*
 * Supplies pages to a banner view pager. createViewHolder binds the layout from getLayoutId into a
 * GiftBannerViewHolder, and bindData fills it. Each page loads the banner background, hides all
 * three content groups, then shows the one that matches the item's type, so a recycled page does
 * not keep a previous group visible. Content text can carry highlighted segments built by
 * buildSpan.
 */
package com.ixleto.live.adapter.gift

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterGiftRechargeBannerBinding
import com.ixleto.live.resp.back_resp.GiftBannerVo
import com.ixleto.live.utils.image.ImageUtils2
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import frame.FrameUtils

class GiftBannerAdapter : BaseBannerAdapter<GiftBannerVo>() {
    override fun bindData(holder: BaseViewHolder<GiftBannerVo>, mData: GiftBannerVo?, 
                          position: Int, 
                          pageSize: Int) {
        // Only holders made by createViewHolder are bound, and a null item leaves the page
        // untouched, including its visibility.
        if (holder is GiftBannerViewHolder) {
            val binding = holder.binding
            mData?.let {
                binding.cosType1.visibility = View.GONE
                binding.cosType2.visibility = View.GONE
                binding.cosType3.visibility = View.GONE

                Glide.with(binding.root.context).load(ImageUtils2.toFullUrl(it.banner))
                    .into(binding.ivBack)
                // Types 0 and 2 share the plain activity group, 1 adds the user's avatar and
                // frame, and 3 uses the third group; any other type shows only the background
                // because all groups stay hidden.
                when (it.type) {
                    0, 2 -> {
                        binding.cosType1.visibility = View.VISIBLE
                        Glide.with(binding.root.context).load(ImageUtils2.toFullUrl(it.giftPic))
                            .into(binding.ivActIcon)
                        binding.tvActDetail.text = it.content
                    }

                    1 -> {
                        binding.cosType2.visibility = View.VISIBLE
                        binding.avNaming.loadAvatar(it.userId, it.avatar)
                        binding.avFvNaming.setFrameImage(
                            FrameUtils.getFrameImage(it.avatarFrame)
                        )
                        Glide.with(binding.root.context).load(ImageUtils2.toFullUrl(it.giftPic))
                            .into(binding.ivNamingIcon)
                        binding.tvNamingDetail.text = buildSpan(binding.tvNamingDetail, it.content).create()
                    }

                    3 -> {
                        binding.cosType3.visibility = View.VISIBLE
                        Glide.with(binding.root.context).load(ImageUtils2.toFullUrl(it.giftPic))
                            .into(binding.ivLuckActIcon)
                        binding.tvLuckNamingDetail.text = buildSpan(binding.tvNamingDetail, it.content).create()
                    }
                }
            }
        }
    }
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_gift_recharge_banner
    }

    override fun createViewHolder(viewType: Int, itemView: View, parent: ViewGroup): BaseViewHolder<GiftBannerVo> {
        val binding = AdapterGiftRechargeBannerBinding.bind(itemView)
        return GiftBannerViewHolder(binding)
    }

    class GiftBannerViewHolder(val binding: AdapterGiftRechargeBannerBinding) :
        BaseViewHolder<GiftBannerVo>(binding.root)

    companion object {
        // 以 "<#>" 分段，带 "text=" 前缀的分段高亮显示
        fun buildSpan(view: TextView, content: String): SpanUtils {
            val s = SpanUtils.with(view)
            // For example, "Send <#>text=Rose<#> now" splits into "Send ", "text=Rose" and " now",
            // and Rose shows in the highlight color; every "text=" inside a marked segment is
            // removed, and empty content yields one empty segment.
            content.split("<#>").forEach {
                if (it.contains("text=")) {
                    s.append(it.replace("text=", ""))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_fff200))
                } else {
                    s.append(it)
                }
            }
            return s
        }
    }
}
