/*
 * Opens the live room for another user's info response by starting the route LiveRoomUtils builds
 * from it.
 */
package com.ixleto.live.utils

import android.content.Context
import com.ixleto.live.resp.back_resp.InfoOtherResp

/**
 * 跳转到直播间
 */
private class ToLive2Action(
    private val resp: InfoOtherResp,
    private val context: Context,
) : () -> Unit {
    override operator fun invoke() {
        LiveRoomUtils.otherRouter(resp).start(context)
    }
}
