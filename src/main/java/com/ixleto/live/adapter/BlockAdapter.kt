/*
 * Fills each row of a user list with avatar, nickname, avatar frame and a user label view, and
 * registers the row container and the avatar as child click targets so the owner's child-click
 * listener can tell which one was tapped.
 */
package com.ixleto.live.adapter

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterBlockBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

class BlockAdapter : BaseBindingAdapter<UserBasicVo, AdapterBlockBinding>() {

    init {
        addChildClickViewIds(R.id.block_ll,R.id.block_item_head)
    }

    override fun convert(holder: VBViewHolder<AdapterBlockBinding>, item: UserBasicVo) {
        val binding = holder.binding
        binding.blockItemHead.loadAvatar(null,item.avatar)
        binding.blockItemNickName.text = item.nickname
        binding.avFv.setFrameString(item.avatarFrame)

        var v = binding.vUserLabel
        // 2205 is the label context code passed to updateUser for this list.
        v.updateUser(2205,item)
    }
}
