/*
 * Binds a recommended DisplayUserBean shown after a live ends. The cover and live frame images are
 * each resolved by ImageUtils2.toFullUrl and loaded with Glide, and the user's state goes through
 * setUserState.
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterLivesEndRecommendBinding
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.image.ImageUtils2

class SpectatorEndAdapter: BaseBindingAdapter<DisplayUserBean, AdapterLivesEndRecommendBinding>() {

    override fun convert(holder: VBViewHolder<AdapterLivesEndRecommendBinding>, item: DisplayUserBean) {
        val vbHolder = holder as VBViewHolder<*>
        val displayUserBean = item as DisplayUserBean
        val binding = vbHolder.binding as AdapterLivesEndRecommendBinding
        Glide.with(binding.cover.context)
            .load(ImageUtils2.toFullUrl(displayUserBean.cover)).into(binding.cover)
        binding.svState.setUserState(
            displayUserBean.base, displayUserBean, null
        )
        // This load uses the adapter's context, while the cover load uses the cover view's
        // context. The frame image is drawn into ivLiveMark.
        Glide.with(context).load(ImageUtils2.toFullUrl(displayUserBean.liveFrame))
                .into(binding.ivLiveMark)

    }
}
