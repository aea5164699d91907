/*
 * Binds each consumable reward to a row, filling its name, image and count views.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterTogetherReceive2Binding
import com.ixleto.live.resp.back_resp.UserConsumableRewardV2Resp
import com.ixleto.live.utils.image.ImageUtils2

class TogetherReceiveAdapter2: BaseBindingAdapter<UserConsumableRewardV2Resp, AdapterTogetherReceive2Binding>() {
    /**
     * Shows the reward's name, icon and coin count.
     */
    override fun convert(holder: VBViewHolder<AdapterTogetherReceive2Binding>, item: UserConsumableRewardV2Resp) {
        val itemBinding = holder.binding
        val entity: UserConsumableRewardV2Resp = item
        // The display text serves as the reward name.
        itemBinding.rewardName.text = entity.displayText
        // The icon path is expanded to a full URL and loaded with the reward image view's context.
        Glide.with(itemBinding.rewardImg.context)
            .load(ImageUtils2.toFullUrl(entity.icon))
            .into(itemBinding.rewardImg)
        // The count view shows the coin value as it is.
        itemBinding.rewardCount.text = entity.coin
    }
}
