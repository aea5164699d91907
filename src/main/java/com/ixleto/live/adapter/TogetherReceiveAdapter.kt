/*
 * Binds each group consumable reward to a row, loading its icon from a full URL and showing its
 * coin value as the tip text.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.ItemTogetherReceiveBinding
import com.ixleto.live.resp.back_resp.UserConsumableGroupReward
import com.ixleto.live.utils.image.ImageUtils2

class TogetherReceiveAdapter :
    BaseBindingAdapter<UserConsumableGroupReward, ItemTogetherReceiveBinding>() {
    /**
     * Only the icon and coin text are shown.
     */
    override fun convert(holder: VBViewHolder<ItemTogetherReceiveBinding>, item: UserConsumableGroupReward) {
        val itemBinding = holder.binding
        val entity: UserConsumableGroupReward = item

        // The load is tied to the image view's context, and the relative icon path is expanded by
        // ImageUtils2.
        Glide.with(itemBinding.image.context)
            .load(ImageUtils2.toFullUrl(entity.icon))
            .into(itemBinding.image)
        // The coin value is written unformatted into the tips view.
        itemBinding.tipsTv.text = entity.coin
    }

}
