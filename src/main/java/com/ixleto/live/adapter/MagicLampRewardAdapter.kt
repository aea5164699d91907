/*
 * Shows one lamp reward per row: the reward's icon path is turned into a full URL with ImageUtils2
 * and loaded by Glide into the image, while displayText and text fill the nickname and tips
 * labels.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterMagicLampRewardItemBinding
import com.ixleto.live.resp.back_resp.PayerLampReward
import com.ixleto.live.utils.image.ImageUtils2

/**
 * Binds one lamp reward row.
 */
class MagicLampRewardAdapter : BaseBindingAdapter<PayerLampReward, AdapterMagicLampRewardItemBinding>() {
    override fun convert(holder: VBViewHolder<AdapterMagicLampRewardItemBinding>, item: PayerLampReward) {
        val binding = holder.binding
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.displayIcon))
            .into(binding.imageRaw)

        binding.itemUserNickName.text = item.displayText
        binding.rewardTips.text = item.text
    }
}
