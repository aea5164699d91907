/*
 * Binds a GameVo into a home-list game row. A static round icon is loaded with Glide and shown
 * first, then an animation is started in the given lifecycle scope and replaces the icon once it
 * is ready. The name, slogan and a fixed background image are filled in on every bind.
 */
package com.ixleto.live.adapter.view_holder

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope

import com.bumptech.glide.Glide
import com.ixleto.live.databinding.AdapterHomeListGameBinding
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.playAsync
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

class HomeListGameViewHolder(
    binding: AdapterHomeListGameBinding,
    private val lifecycleScope: LifecycleCoroutineScope
) : BaseBindingViewHolder<AdapterHomeListGameBinding, GameVo>(binding) {

    override fun bind(item: GameVo) {
        Glide.with(binding.root.context)
            .load(ImageUtils2.toFullUrl(item.iconRound))
            .into(binding.ivCover)
        // Made visible again on every bind because a reused holder may still have the icon hidden
        // from an earlier item's animation.
        binding.ivCover.isVisible = true
        binding.pagCover.playAsync(lifecycleScope, item.animation) {
            // Once the animation is loaded: zoom scale mode, endless repeat, hide the static cover
            setScaleMode(3)
            setRepeatCount(-1)
            binding.ivCover.isVisible = false
        }
        binding.tvGameName.text = item.name
        binding.tvUserDetail.text = item.listSlogan
        //背景图
        Glide.with(binding.root.context)
            .load(ImageUtils2.toFullUrl("static/state/numerical_game_background.png"))
            .into(binding.ivRoomTypeCover)
    }

}
