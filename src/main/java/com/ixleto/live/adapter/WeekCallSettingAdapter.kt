/*
 * Binds each user on the weekly call setting list to a row showing avatar, nickname and avatar
 * frame. Taps on the allow button and on the avatar go to the item child click listener.
 */
package com.ixleto.live.adapter

import com.ixleto.live.R
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterWeekCallBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

class WeekCallSettingAdapter : BaseBindingAdapter<UserBasicVo, AdapterWeekCallBinding>() {
    init {
        addChildClickViewIds(R.id.allow_btn, R.id.block_item_head)
    }

    override fun convert(holder: VBViewHolder<AdapterWeekCallBinding>, item: UserBasicVo) {
        val itemBinding = holder.binding
        val entity: UserBasicVo = item

        // The first argument to loadAvatar is passed as null, and only the avatar value comes from
        // the user.
        itemBinding.blockItemHead.loadAvatar(null, entity.avatar)
        itemBinding.blockItemNickName.text = entity.nickname
        // The avatar frame is passed as a string to the frame view.
        itemBinding.avFv.setFrameString(entity.avatarFrame)
    }
}
