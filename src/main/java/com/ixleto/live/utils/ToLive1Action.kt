/*
 * Opens the live room for the given display user by starting the route LiveRoomUtils builds from
 * it.
 */
package com.ixleto.live.utils

import android.content.Context
import com.ixleto.live.resp.back_resp.DisplayUserBean

/**
 * 跳转到直播间
 */
private class ToLive1Action(
    private val user: DisplayUserBean,
    private val context: Context,
) : () -> Unit {
    override operator fun invoke() {
        LiveRoomUtils.userRouter(user).start(context)
    }
}
