/*
 * Binds each Rank row of the contributor list by loading the ranked user's avatar into the head
 * block and drawing their avatar frame over it.
 */
package com.ixleto.live.adapter

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterContributorsBinding
import com.ixleto.live.resp.back_resp.Rank
import frame.FrameUtils

/**
 * 贡献榜
 */
class ContributorsAdapter: BaseBindingAdapter<Rank, AdapterContributorsBinding>(){
    override fun convert(
        holder: VBViewHolder<AdapterContributorsBinding>,
        item: Rank,
    ) {
        // The head block gets no user id here, only the avatar URL.
        holder.binding.blockItemHead.loadAvatar(null, item.user.avatar)
        // The frame key is resolved through FrameUtils before it is drawn.
        holder.binding.avFv.setFrameImage(FrameUtils.getFrameImage(item.user.avatarFrame))
    }
}
