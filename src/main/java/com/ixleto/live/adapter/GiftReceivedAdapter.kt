/*
 * Shows each received gift as a picture and a count. The pic is made into a full URL by
 * ImageUtils2.toFullUrl and loaded with img_nothing both while loading and on failure. tvNum reads
 * "x" followed by num, so a num of 3 gives "x3".
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGiftReceivedBinding
import com.ixleto.live.resp.back_resp.GiftReceivedResp
import com.ixleto.live.utils.image.ImageUtils2

class GiftReceivedAdapter : BaseBindingAdapter<GiftReceivedResp, AdapterGiftReceivedBinding>() {
    override fun convert(holder: VBViewHolder<AdapterGiftReceivedBinding>, item: GiftReceivedResp) {
        val viewHolder = holder
        val data = item
        val binding = viewHolder.binding
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(data.pic))
            .placeholder(R.drawable.img_nothing)
            .error(R.drawable.img_nothing)
            .into(binding.ivGift)
        binding.tvNum.text = "x${data.num}"
    }
}
