package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterTogetherReceive2Binding
import com.ixleto.live.resp.back_resp.UserConsumableRewardV2Resp
import com.ixleto.live.utils.image.ImageUtils2

class TogetherReceiveAdapter2: BaseBindingAdapter() {
    /**
     * Items must be UserConsumableRewardV2Resp; it shows the name, icon and coin count.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterTogetherReceive2Binding
        val entity: UserConsumableRewardV2Resp = item as UserConsumableRewardV2Resp
        itemBinding.rewardName.text = entity.displayText
        Glide.with(itemBinding.rewardImg.context)
            .load(ImageUtils2.toFullUrl(entity.icon))
            .into(itemBinding.rewardImg)
        itemBinding.rewardCount.text = entity.coin
    }
}
