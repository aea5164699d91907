/*
 * Shows each user badge as one nameplate image, loading its photo through the row's custom image
 * view.
 */
package com.ixleto.live.adapter

import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterUserNameplateBinding
import com.ixleto.live.resp.back_resp.UserBadgeVo
import ui.ViewUtils

class UserNameplateAdapter(val lifecycleScope: LifecycleCoroutineScope) : BaseBindingAdapter<UserBadgeVo, AdapterUserNameplateBinding>() {
    override fun convert(holder: VBViewHolder<AdapterUserNameplateBinding>, item: UserBadgeVo) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterUserNameplateBinding
        val entity: UserBadgeVo = item as UserBadgeVo

        // The 28dp size is converted to pixels and passed to loadUrl, together with the lifecycle
        // scope given to this adapter.
        itemBinding.pivView.loadUrl(entity.photoUrl, ViewUtils.dpToPx(28), lifecycleScope)
    }
}
