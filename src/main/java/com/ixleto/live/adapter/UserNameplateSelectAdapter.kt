/*
 * Fills the nameplate selection slots: a row with a badge shows the badge image, and an empty
 * (null) item shows the add placeholder instead.
 */
package com.ixleto.live.adapter

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterUserNameplateSelectBinding
import com.ixleto.live.resp.back_resp.UserBadgeResp
import ui.ViewUtils

class UserNameplateSelectAdapter(private val lifecycleScope: LifecycleCoroutineScope) :
    BaseBindingAdapter<UserBadgeResp?, AdapterUserNameplateSelectBinding>() {
    override fun convert(holder: VBViewHolder<AdapterUserNameplateSelectBinding>, item: UserBadgeResp?) {
        val itemBinding = (holder as VBViewHolder<*>).binding as AdapterUserNameplateSelectBinding
        // The items are nullable, so a null entry stands for an empty slot.
        val entity: UserBadgeResp? = item as UserBadgeResp?

        if (entity != null) {
            // The badge photo is loaded at 29dp, converted to pixels, using the lifecycle scope
            // given to this adapter.
            itemBinding.pivSelectView.loadUrl(entity.photoUrl, ViewUtils.dpToPx(29), lifecycleScope)
            itemBinding.pivSelectView.visibility = View.VISIBLE
            // Each branch sets both visibilities, so a recycled row never shows the image and the
            // add view together.
            itemBinding.clAdd.visibility = View.GONE
        } else {
            itemBinding.clAdd.visibility = View.VISIBLE
            itemBinding.pivSelectView.visibility = View.GONE
        }
    }


}
