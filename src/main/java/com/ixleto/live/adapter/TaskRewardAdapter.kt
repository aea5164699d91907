/*
 * Binds each task reward to a list row, showing its icon, text and display name.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterTaskRewardBinding
import com.ixleto.live.resp.back_resp.UserTaskReward
import com.ixleto.live.utils.image.ImageUtils2

/**
 * 任务页面奖励列表
 */
class TaskRewardAdapter: BaseBindingAdapter<UserTaskReward, AdapterTaskRewardBinding>() {
    override fun convert(holder: VBViewHolder<AdapterTaskRewardBinding>, item: UserTaskReward) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterTaskRewardBinding
        val entity: UserTaskReward = item as UserTaskReward

        // The reward icon is turned into a full URL by ImageUtils2 before Glide loads it.
        val url = ImageUtils2.toFullUrl(entity.icon)
        // Glide is tied to the adapter's context, and the image is loaded into the row's icon
        // view.
        Glide.with(context).load(url).into(itemBinding.iconImg)
        // The text and the display text go to two separate views.
        itemBinding.text.text = entity.text
        itemBinding.name.text = entity.displayText
    }
}
