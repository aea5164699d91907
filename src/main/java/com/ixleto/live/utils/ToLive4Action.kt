/*
 * Opens the live room for a user id, tagging the route with the router string and copying the
 * extras bundle into its intent, each only when non-null, before starting it.
 */
package com.ixleto.live.utils

import android.content.Context
import android.os.Bundle

/**
 * 跳转到直播间
 */
private class ToLive4Action(
    private val userId: Long,
    private val router: String?,
    private val extras: Bundle?,
    private val context: Context,
) : () -> Unit {
    override operator fun invoke() {
        LiveRoomUtils.liveRouter(userId).also {
            if (router != null) {
                it.router.putString("router", router)
            }
            if (extras != null) {
                it.router.intent.putExtras(extras)
            }
        }.start(context)
    }
}
