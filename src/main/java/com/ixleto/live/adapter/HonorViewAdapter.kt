/*
 * Shows a medal icon for each UserMedalVo. For items that have both a createTime and a PAG URL, it
 * also plays the PAG animation and hides the icon while it plays. The constructor passes null as
 * lifecycle owner to the base adapter, and lifecycleOwner?.lifecycleScope is what is handed to the
 * PAG loader.
 */
package com.ixleto.live.adapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseLifecycleBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterHonorItemBinding
import com.ixleto.live.resp.back_resp.UserMedalVo
import com.ixleto.live.utils.image.loadImage
import com.ixleto.live.utils.playAsyncPag

class HonorViewAdapter() : BaseLifecycleBindingAdapter<UserMedalVo, AdapterHonorItemBinding>(null) {
    override fun convert(holder: VBViewHolder<AdapterHonorItemBinding>, item: UserMedalVo) {
        val binding = holder.binding
        // Reset on each bind so a recycled holder starts with the animation hidden.
        binding.pagView.visibility = View.GONE
        if (item.createTime == null) {
            binding.imageIcon.visibility = View.VISIBLE
            Glide.with(binding.imageIcon)
                .loadImage(item.fallbackPhotoUrl)
                .into(binding.imageIcon)
        } else {
            binding.imageIcon.visibility = View.VISIBLE
            Glide.with(binding.imageIcon)
                .loadImage(item.photoUrl)
                .into(binding.imageIcon)
            if (!item.pagUrl.isNullOrEmpty()) {

                binding.pagView.playAsyncPag(
                    lifecycleScope = lifecycleOwner?.lifecycleScope,
                    url = item.pagUrl,
                    onStateChanged = { playing ->
                        binding.pagView.visibility = if (playing) View.VISIBLE else View.GONE
                        if (playing) {
                            // The icon is not re-shown when playback stops; it becomes visible
                            // again only on the next bind.
                            binding.imageIcon.visibility = View.GONE
                        }
                    }
                )
            }
        }
    }
}
