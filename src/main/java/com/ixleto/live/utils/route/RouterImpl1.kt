/*
 * Decides whether a route may start: it blocks with a message while a live room is active without
 * a floating window, and otherwise tears down floating-window state and allows it.
 */
package com.ixleto.live.utils.route

import android.content.Context
import android.content.Intent
import toast.ToastUtils
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.translation.R

object RouterImpl1 : (Context, Intent) -> Boolean {
    override fun invoke(ctx: Context, intent: Intent): Boolean {
        // 若有直播间 且 无悬浮窗则不允许跳转
        return if (LiveRoomState.state != 0 && FloatingWindowManager.floatingService == null) {
            ToastUtils.showMessage(R.string.must_quit_live)
            false
        } else {
            // Code 3 with no room id is passed whenever navigation is allowed.
            FloatingWindowManager.onDestroyed(3, null)
            true
        }
    }
}
