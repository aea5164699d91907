package com.ixleto.live.adapter

import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterContributorsBinding
import com.ixleto.live.resp.back_resp.Rank
import account.UserSession

/**
 * 贡献榜
 */
class ContributorsAdapter: BaseBindingAdapter<Rank, AdapterContributorsBinding>(){
    override fun convert(
        holder: VBViewHolder<AdapterContributorsBinding>,
        item: Rank,
    ) {
        // The user id passed to the avatar is null, so only the avatar image is bound for each
        // ranked row.
        holder.binding.blockItemHead.setAvatar(null, item.user.avatar)
        // The frame key is resolved to a full URL through UserSession before it is drawn.
        holder.binding.avFv.setFrameImage(UserSession.frameUrl(item.user.avatarFrame))
    }
}
