/*
 * Shows live-broadcast rows with a cover image and an embedded player view. The cover is blurred
 * unless the room's calling flag is 1. A full bind starts playback when the item asks for autoplay
 * and the room is living. Partial updates with payload "start" start playback, and "notify"
 * requests a stream snapshot. Playback starts only while the owner's lifecycle is at least
 * STARTED. Each holder keeps its own player listener, the single fade animator for remoteUserView,
 * and a recycled flag that bind clears and recycling sets.
 */
package com.ixleto.live.adapter

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterLiveBroadBinding
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.utils.zego.LiveEngineManage
import com.ixleto.live.utils.zego.LivePlayer
import live.LiveBroadItem

class LiveBroadAdapter(val owner: LifecycleOwner) :
    BaseQuickAdapter<LiveBroadItem, LiveBroadAdapter.PlayViewHolder>(R.layout.adapter_live_broad) {

    class PlayViewHolder(@JvmField val binding: AdapterLiveBroadBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Built once per holder and passed to LivePlayer on every startLive for this row.
         */
        val listener = PlayerStateListener(this)

        /**
         * Holds the latest fade animation. It is set to null only when a running one is cancelled,
         * so a finished animator stays referenced until the next fade replaces it.
         */
        var animator: ValueAnimator? = null
        /**
         * Set to false at the start of every full bind and to true in onViewRecycled.
         */
        @JvmField
        var recycled: Boolean = false

        companion object {
            @JvmStatic
            fun fadeOut(holder: PlayViewHolder) {
                // Cancels a fade still in progress so that two animators never drive the same
                // view's alpha at once.
                holder.animator?.takeIf { it.isRunning }?.let {
                    it.cancel()
                    holder.animator = null
                }
                // Runs a 300 ms linear ramp from 1 to 0 through RemoteAlphaListener with argument
                // 1. Only the fade-out attaches RemoteViewHideListener as well.
                ValueAnimator.ofFloat(1f, 0f).also {
                    it.interpolator = LinearInterpolator()
                    it.duration = 300
                    it.repeatCount = 0
                    it.addUpdateListener(RemoteAlphaListener(holder, 1))
                    it.addListener(RemoteViewHideListener(holder))
                    it.start()
                    holder.animator = it
                }
            }

            @JvmStatic
            fun fadeIn(holder: PlayViewHolder) {
                holder.animator?.takeIf { it.isRunning }?.let {
                    it.cancel()
                    holder.animator = null
                }
                // Makes the view visible before the 0 to 1 ramp starts, so the fade-in can be
                // seen. There is no end listener here, unlike fadeOut.
                holder.binding.remoteUserView.visibility = View.VISIBLE
                ValueAnimator.ofFloat(0f, 1f).also {
                    it.interpolator = LinearInterpolator()
                    it.duration = 300
                    it.repeatCount = 0
                    it.addUpdateListener(RemoteAlphaListener(holder, 0))
                    it.start()
                    holder.animator = it
                }
            }
        }
    }

    override fun convert(holder: PlayViewHolder, item: LiveBroadItem) {
        // Cleared first so that the flag is reset even when the bean is missing.
        holder.recycled = false
        // With no bean, the cover is emptied and binding stops, so no playback starts and no image
        // loads.
        val bean = item.bean ?: run {
            holder.binding.cover.setImageResource(0)
            return
        }

        if (item.autoPlay && bean.base.living == 1) {
            startLive(holder, item)
        }

        // A calling value of 1 loads the cover as is. Any other value applies BlurTransformation
        // with radius 15 and sampling 15.
        if (bean.base.calling == 1){
            ImageLoader.loadWithGrayPlaceholder(Glide.with(holder.binding.cover.context), bean.cover).into(holder.binding.cover)
        }else{
            ImageLoader.loadWithGrayPlaceholder(Glide.with(holder.binding.cover.context), bean.cover)
                .transform(BlurTransformation(15,15)).into(holder.binding.cover)
        }

    }


    fun startLive(holder: PlayViewHolder, item: LiveBroadItem) {
        // Binds that happen while the owner is below STARTED skip playback. A later "start"
        // payload can trigger it again. A missing playStreamId also does nothing.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val playStreamId = item.bean?.playStreamId ?: return
            LivePlayer.startLive(
                playStreamId,
                holder.binding.remoteUserView,
                LiveActivityIdentifier.LIVE_BROADCAST_FRAGMENT,
                false,
                holder.listener
            )
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PlayViewHolder {
        val binding = AdapterLiveBroadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlayViewHolder(binding)
    }

    override fun onViewRecycled(holder: PlayViewHolder) {
        super.onViewRecycled(holder)
        holder.recycled = true
    }

    /**
     * Handles partial updates. An empty payload list or an unknown first payload does nothing
     * here. Only data[0] is checked.
     */
    override fun convert(holder: PlayViewHolder, item: LiveBroadItem, data: List<Any>) {
        if (data.isNotEmpty()) {
            if (data[0] == "notify") {
                val bean = item.bean ?: return
                if (bean.base.living != 1) return
                val playStreamId = bean.playStreamId ?: return
                // Runs only for living rooms that have a stream id. If getEngine returns null, the
                // snapshot is skipped.
                LiveEngineManage.getEngine()?.takePlayStreamSnapshot(playStreamId, SnapshotCallback(holder))
            } else if (data[0] == "start"){
                startLive(holder, item)
            }
        }

    }
}
