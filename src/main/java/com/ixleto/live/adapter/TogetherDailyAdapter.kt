/*
 * Binds each daily consumable reward to a row, loading its icon and filling three text views from
 * the reward.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemTogetherDailyBinding
import com.ixleto.live.resp.back_resp.UserConsumableDailyReward
import com.ixleto.live.utils.image.ImageUtils2

class TogetherDailyAdapter() :
    BaseBindingAdapter<UserConsumableDailyReward, ItemTogetherDailyBinding>() {
    /**
     * Each row shows its icon, name, coin amount and
     * daily text.
     */
    override fun convert(holder: VBViewHolder<ItemTogetherDailyBinding>, item: UserConsumableDailyReward) {
        val itemBinding = holder.binding
        val entity: UserConsumableDailyReward = item

        // Glide uses the image view's own context, and the icon goes through ImageUtils2 to become
        // a full URL.
        Glide.with(itemBinding.image.context)
            .load(ImageUtils2.toFullUrl(entity.icon))
            .into(itemBinding.image)
        itemBinding.titleTv.text = entity.displayText
        // The coin value is assigned as it is, with no formatting, to the diamonds text view.
        itemBinding.diamondsTv.text = entity.coin
        itemBinding.daysTv.text = entity.dailyText
    }
}
