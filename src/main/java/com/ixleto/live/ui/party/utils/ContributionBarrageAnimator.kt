/*
 * Shows one sliding entry barrage per contribution message. Each showBarrage call inflates its own
 * entry layout and adds it to the container. It then fills the avatar area according to the
 * payload rank and places the entry at a random height. Finally it animates the entry's
 * translationX across the screen. Every started animator is kept in a concurrent set, and each one
 * carries an AnimationEndListener that receives this instance and the entry's root view. The
 * lifecycle observer registered at construction is also handed this instance.
 */
package com.ixleto.live.ui.party.utils

import android.animation.ObjectAnimator
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.LayoutContributionAvaterViewTop1Binding
import com.ixleto.live.databinding.LayoutContributionAvaterViewTop2Binding
import com.ixleto.live.databinding.LayoutContributionAvaterViewTop3Binding
import com.ixleto.live.databinding.LayoutLiveEntryBigBrotherBinding
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean
import com.ixleto.live.im.sfs.bean.live.payload.ContributionBarragePayloadDto
import com.ixleto.live.ui.live.widget.AnimationEndListener
import com.ixleto.live.utils.image.ImageLoader
import frame.toFrameImage
import ui.dpToPx
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/**
 * 大哥进场
 */
class ContributionBarrageAnimator(
    container: FrameLayout,
    lifecycleOwner: BaseVbFragment<*, *>
) {
    /**
     * Host for all barrage entries; it is assigned once in init from the constructor parameter.
     */
    @JvmField internal val container: ViewGroup

    /**
     * Computed once on first use; it gives both the start and end offsets of every slide.
     */
    private val screenWidth by lazy(BigBrotherEntersTheArenaScreenWidth)
    /**
     * Thread-safe set of running slide animators. API 24 and up use ConcurrentHashMap.newKeySet;
     * older devices build the same kind of set from a ConcurrentHashMap through
     * Collections.newSetFromMap.
     */
    @JvmField internal val animators =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ConcurrentHashMap.newKeySet<ObjectAnimator>()
        else Collections.newSetFromMap(ConcurrentHashMap<ObjectAnimator, Boolean>())

    init {
        this.container = container
        // The observer is bound to the fragment's lifecycle and is given this animator, so it can
        // reach the container and the animator set.
        lifecycleOwner.lifecycle.addObserver(BigBrotherEntersTheArenaProxyObserver(this))
    }

    // 显示弹幕
    fun showBarrage(sendLiveMessage: SendLiveMessage) {
        // A fresh binding per message lets several barrages be on screen and overlap at once.
        val binding = LayoutLiveEntryBigBrotherBinding.inflate(
            LayoutInflater.from(container.context),
            null,
            false
        )

        if (container.indexOfChild(binding.root) < 0) {
            container.addView(binding.root)
        }
        binding.contextTv.text = sendLiveMessage.content
        // Both casts throw ClassCastException if the message carries another ext or payload type,
        // so only contribution-barrage messages may be passed in.
        val ext = sendLiveMessage.ext as MessageUserExtBean
        // Ranks 1, 2 and 3 each get their own top-avatar layout; any other rank, including 0 or
        // negatives, falls to the frame-and-avatar branch.
        when ((sendLiveMessage.payload as ContributionBarragePayloadDto).rank) {
            1 -> {
                val avBinding = LayoutContributionAvaterViewTop1Binding.inflate(
                    LayoutInflater.from(container.context),
                    null,
                    false
                )
                ImageLoader.loadCircleAvatar(
                    Glide.with(binding.root.context),
                    ext.user.avatar,
                ).into(avBinding.avatarTop)
                binding.avRl.addView(avBinding.root)
                // The ranked badge layout replaces the frame view, so the frame is hidden to avoid
                // drawing two avatars.
                binding.avFv.visibility = View.GONE
            }

            2 -> {
                val avBinding = LayoutContributionAvaterViewTop2Binding.inflate(
                    LayoutInflater.from(container.context),
                    null,
                    false
                )
                ImageLoader.loadCircleAvatar(
                    Glide.with(binding.root.context),
                    ext.user.avatar,
                ).into(avBinding.avatarTop)
                binding.avRl.addView(avBinding.root)
                binding.avFv.visibility = View.GONE
            }

            3 -> {
                val avBinding = LayoutContributionAvaterViewTop3Binding.inflate(
                    LayoutInflater.from(container.context),
                    null,
                    false
                )
                ImageLoader.loadCircleAvatar(
                    Glide.with(binding.root.context),
                    ext.user.avatar,
                ).into(avBinding.avatarTop)
                binding.avRl.addView(avBinding.root)
                binding.avFv.visibility = View.GONE
            }

            else -> {
                // Unranked senders show their own avatar frame around the plain avatar view.
                binding.avFv.setFrameImage(ext.user.avatarFrame.toFrameImage())
                binding.avatar.loadAvatar(null, ext.user.avatar)
            }
        }
        // 设置随机的上边距（400-600dp）
        val randomTopMargin = Random.nextInt(400, 601) // 在400到600之间随机生成
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, // Width
            FrameLayout.LayoutParams.WRAP_CONTENT  // Height
        ).apply {
            // The dp value is converted to pixels here. For example, a roll of 500 gives 500 dp,
            // which is 1500 px at density 3.
            topMargin = randomTopMargin.dpToPx() // 设置上边距为随机值
        }
        // 更新 binding.root 的 LayoutParams
        binding.root.layoutParams = layoutParams
        val root = binding.root
        // The entry starts one screen width to the right of its laid-out position and ends one
        // screen width to the left. With a 1080 px screen it travels 2160 px in 8 s, about 270 px
        // per second.
        val animator = ObjectAnimator.ofFloat(root, "translationX", screenWidth.toFloat(), -screenWidth.toFloat()).apply {
            duration = 8000
            // The end listener gets this owner, the constant 1, the animator itself and the root
            // view.
            addListener(
                AnimationEndListener(
                    this@ContributionBarrageAnimator,
                    1,
                    this,
                    root
                )
            )
        }
        // The animator is registered before start, so it is already in the set when any listener
        // runs.
        animators.add(animator)
        animator.start()
    }
}
