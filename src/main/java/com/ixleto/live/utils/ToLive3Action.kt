/*
 * Opens the live room of the info's user, adding its streamId to the route only when present.
 */
package com.ixleto.live.utils

import android.content.Context
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo

/**
 * 跳转到直播间
 */
private class ToLive3Action(
    private val info: LiveRoomInfo,
    private val context: Context,
) : () -> Unit {
    override operator fun invoke() {
        LiveRoomUtils.liveRouter(info.userId).also {
            val streamId = info.streamId
            // A null streamId leaves the extra out rather than putting null.
            if (streamId != null) {
                it.router.putString("streamId", streamId)
            }
        }.start(context)
    }
}
