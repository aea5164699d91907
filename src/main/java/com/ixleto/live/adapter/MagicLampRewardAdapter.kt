package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMagicLampRewardItemBinding
import com.ixleto.live.resp.back_resp.PayerLampReward
import com.ixleto.live.utils.image.ImageUtils2

/**
 * Binds one lamp reward row, casting the holder to VBViewHolder, so the base adapter must create
 * binding-backed holders.
 */
class MagicLampRewardAdapter : BaseBindingAdapter<PayerLampReward>(0) {
    override fun convert(holder: BaseViewHolder, item: PayerLampReward) {
        val binding = (holder as VBViewHolder).binding as AdapterMagicLampRewardItemBinding
        // The icon path goes through toFullUrl before loading.
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.displayIcon))
            .into(binding.imageRaw)

        binding.itemUserNickName.text = item.displayText
        binding.rewardTips.text = item.text
    }
}
