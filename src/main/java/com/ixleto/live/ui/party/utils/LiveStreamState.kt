package com.ixleto.live.ui.party.utils

import androidx.lifecycle.LifecycleOwner

/**
 * The watch record of the pager's current room for the page [owner]: how long the stream played
 * (duration), when it was paused (pauseTime) and which stream it was (pStreamId). RoomControlProxy
 * makes one on the first leave and zeroes it on every later one.
 */
class LiveStreamState(
    var duration: Long,
    var pauseTime: Long,
    var pStreamId: String?,
    val owner: LifecycleOwner
) {
    companion object {
        fun create(duration: Long, pauseTime: Long, pStreamId: String?, owner: LifecycleOwner) =
            LiveStreamState(duration, pauseTime, pStreamId, owner)
    }
}
