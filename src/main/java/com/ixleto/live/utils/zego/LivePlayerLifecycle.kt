/*
 * Binds one view and screen to LivePlayer through an Android lifecycle. It plays the stored stream
 * id on ON_START and stops playback on its view on ON_STOP and ON_DESTROY. The id is set at
 * construction, or later by startStream or switchStream, which also play at once if the owner is
 * already started. LivePlayer stops only when the view matches, so an instance whose view no
 * longer owns playback leaves the current stream alone.
 */
package com.ixleto.live.utils.zego

import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.utils.zego.listener.OnLivePlayListener

class LivePlayerLifecycle(
    private var face: LiveActivityIdentifier,
    private var playMute: Boolean = true,
    private var view: TextureView,
    private val listener: OnLivePlayListener,
    private var streamId: String?
) {

    companion object {

        /**
         * Starts with no stream id, so nothing plays until startStream or switchStream supplies
         * one.
         */
        fun create(
            face: LiveActivityIdentifier,
            owner: LifecycleOwner,
            view: TextureView,
            playMute: Boolean = true,
            listener: OnLivePlayListener
        ): LivePlayerLifecycle {
            return LivePlayerLifecycle(
                face,
                playMute,
                view,
                listener,
                null
            ).apply {
                observe(owner)
            }
        }

        /**
         * Observes with a fixed id. The instance is not returned, so its id cannot be changed or
         * stopped through it later.
         */
        fun observe(
            face: LiveActivityIdentifier,
            owner: LifecycleOwner,
            view: TextureView,
            streamId: String,
            playMute: Boolean = true,
            listener: OnLivePlayListener
        ) {
            LivePlayerLifecycle(
                face,
                playMute,
                view,
                listener,
                streamId
            ).observe(owner)
        }
    }

    /**
     * Clears LivePlayer's record only when this instance has an id and it equals the given one.
     */
    fun clearLastData(streamId: String?) {
        if (null != this.streamId && this.streamId == streamId) {
            LivePlayer.clearLastData()
        }
    }

    fun getNowPlayStreamId() = streamId

    fun isStreamIdPlay(streamId: String): Boolean {
        return LivePlayer.isStreamIdPlay(streamId)
    }


    fun observe(owner: LifecycleOwner) {
        val lifecycle = owner.lifecycle
        // A destroyed owner is never observed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // A newly added observer receives the events up to the owner's current state, so an owner
        // that is already started plays at once.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        streamId?.let {
                            LivePlayer.startLive(it, view, face, playMute, listener)
                        }
                    }

                    Lifecycle.Event.ON_STOP -> {
                        LivePlayer.stopLive(view)
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        LivePlayer.stopLive(view)
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Plays at once when at least STARTED; otherwise the stored id is played at the next ON_START.
     */
    fun startStream(owner: LifecycleOwner, streamId: String) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            LivePlayer.startLive(streamId, view, face, playMute, listener)
        }
        this.streamId = streamId
    }

    /**
     * Stops only if this view still owns playback. Clearing the id keeps the next ON_START from
     * resuming.
     */
    fun stopStream() {
        LivePlayer.stopLive(view)
        this.streamId = null
    }

    /**
     * Same as startStream; LivePlayer.startLive itself stops the previous stream when the id
     * differs.
     */
    fun switchStream(owner: LifecycleOwner, streamId: String) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            LivePlayer.startLive(streamId, view, face, playMute, listener)
        }
        this.streamId = streamId
    }

}
