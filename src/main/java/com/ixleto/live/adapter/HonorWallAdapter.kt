/*
 * Binds honor wall cells: items without a createTime are dimmed to 0.4 alpha, and items with one
 * are fully opaque. If such an item also has a PAG URL, it gets an animation whose layers are
 * replaced from item.layers and which hides the static image while playing. The image and name are
 * set for every item, with the image URL expanded through ImageUtils2.toFullUrl. The fragment
 * passed in is the lifecycle owner for PAG loading.
 */
package com.ixleto.live.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.ixleto.live.common.adapter.BaseLifecycleBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterHonorWallBinding
import com.ixleto.live.resp.back_resp.UserMedalVo
import com.ixleto.live.ui.honor.RichCharmHonorFragment
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.playAsyncPag
import org.libpag.PAGFile

class HonorWallAdapter(lifecycleOwner: RichCharmHonorFragment) :
    BaseLifecycleBindingAdapter<UserMedalVo, AdapterHonorWallBinding>(lifecycleOwner) {
    override fun convert(holder: VBViewHolder<AdapterHonorWallBinding>, item: UserMedalVo) {
        val binding = holder.binding
        binding.pagHonorItem.visibility = View.GONE
        // Both alpha branches are set explicitly so a recycled cell does not keep another item's
        // dimming.
        if (item.createTime == null) {
            binding.llItemCenter.alpha = 0.4F
        } else {
            binding.llItemCenter.alpha = 1F
            if (!item.pagUrl.isNullOrEmpty()) {

                binding.pagHonorItem.playAsyncPag(
                    lifecycleScope = lifecycleOwner?.lifecycleScope,
                    url = item.pagUrl,
                    onLoaded = { pagFile: PAGFile? ->
                        if (pagFile != null) {
                            CommonUtils2.replacePagLayers(
                                context = context,
                                pagFile = pagFile,
                                layers = item.layers,
                                isGame = false
                            )
                        }
                    },
                    onStateChanged = { playing ->
                        // 根据 PAG 是否播放，更新 UI 显示
                        binding.pagHonorItem.isVisible = playing
                        if (playing) {
                            binding.ivHonorItem.isVisible = false
                        }
                    }
                )
            }
        }
        // Runs after the PAG request starts, so the image shows until the playing callback hides
        // it; unlike the other medal adapters, photoUrl is used even without a createTime.
        binding.ivHonorItem.isVisible = true
        Glide.with(context)
            .load(ImageUtils2.toFullUrl(item.photoUrl))
            .into(binding.ivHonorItem)
        binding.tvHonorItem.text = item.name
    }
}
