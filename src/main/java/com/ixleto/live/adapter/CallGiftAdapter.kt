/*
 * Shows each gift's picture, loaded with Glide from the URL that ImageUtils2.toFullUrl builds from
 * item.pic, and either a free marker with translated text for type 8 or the gift's coin count for
 * any other type.
 */
package com.ixleto.live.adapter

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterCallGiftBinding
import com.ixleto.live.resp.back_resp.GiftBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.image.ImageUtils2

class CallGiftAdapter : BaseBindingAdapter<GiftBean, AdapterCallGiftBinding>() {
    /**
     * Starts at -1, which matches no holder position, so no gift shows the selection background or
     * send button until a position is set and the row is rebound.
     */
    var selectedPosition = -1

    override fun convert(holder: VBViewHolder<AdapterCallGiftBinding>, item: GiftBean) {
        val binding = holder.binding
        Glide.with(binding.callGiftImg.context).load(ImageUtils2.toFullUrl(item.pic))
            .into(binding.callGiftImg)
        if (item.type == 8) {
            //免费礼物
            binding.callGiftFreeImg.visibility = View.VISIBLE
            binding.callGiftText.text = StringUtils.getString(R.string.free)
        } else {
            binding.callGiftFreeImg.visibility = View.GONE
            binding.callGiftText.text = item.coin.toString()
        }
        //选中逻辑
        if (selectedPosition == holder.absoluteAdapterPosition) {
            binding.shapeSelectBack.visibility = View.VISIBLE
            binding.tvSendGift.visibility = View.VISIBLE
        } else {
            binding.shapeSelectBack.visibility = View.GONE
            binding.tvSendGift.visibility = View.GONE
        }
    }


}
