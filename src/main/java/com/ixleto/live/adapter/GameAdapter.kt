/*
 * Binds each GameVo row by putting its name into gameName and loading iconRound into gameImg. The
 * image goes through ImageLoader's gray-placeholder request and is then given a RoundedCorners
 * transform sized by ViewUtils.dpToPxInt(8).
 */
package com.ixleto.live.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixleto.live.common.adapter.BaseBindingAdapter
import com.ixleto.live.common.adapter.VBViewHolder
import com.ixleto.live.databinding.AdapterGameItemBinding
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.utils.image.ImageLoader
import ui.ViewUtils

class GameAdapter : BaseBindingAdapter<GameVo, AdapterGameItemBinding>() {

    override fun convert(holder: VBViewHolder<AdapterGameItemBinding>, item: GameVo) {
        val binding = holder.binding
        binding.gameName.text = item.name
        // Glide.with is given the image view's own context, so the request is tied to whatever
        // host owns that context rather than to the adapter.
        ImageLoader.loadWithGrayPlaceholder(Glide.with(binding.gameImg.context), item.iconRound)
            .transform(RoundedCorners(ViewUtils.dpToPxInt(8)))
            .into(binding.gameImg)
    }
}
