/*
 * Opens the NoticeMatchActivity route carrying the invite message, using the top activity as
 * context, but only when LiveRoomState.state is 0.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.im.sfs.bean.pusher.NoticeMatchMessage
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.utils.route.Router2

/**
 * 邀请通知
 */
fun handleNoticeInvite(bean: NoticeMatchMessage) {
    // Any nonzero state drops the invite; nothing is queued.
    if (LiveRoomState.state != 0) {
        return
    }
    val builder = Router2.builder("/live/NoticeMatchActivity")
    builder.putParcelable("NoticeMatchMessage", bean)
    builder.context = ActivityUtils.getTopActivity()
    builder.navigate(null)
}
