/*
 * Binds each consumption user row: the avatar view loads from the user id and avatar, and the
 * frame view shows the avatar frame after toFrameImage converts it.
 */
package com.ixleto.live.adapter.live

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterLiveCounsumeBinding
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import frame.toFrameImage

class LiveConsumeAdapter : BaseBindingAdapter<LiveConsumptionUserVo, AdapterLiveCounsumeBinding>() {

    override fun convert(holder: VBViewHolder<AdapterLiveCounsumeBinding>, item: LiveConsumptionUserVo) {
        val info = item
        val view = holder.binding
        view.userAvatar.run {
            // loadAvatar runs on userAvatar and is given both the user id and the avatar value.
            loadAvatar(info.userId, info.avatar)
        }
        view.avFv.setFrameImage(info.avatarFrame.toFrameImage())
    }

}
