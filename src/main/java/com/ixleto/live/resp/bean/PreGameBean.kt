/*
 * Tracks one game's listeners, error code and progress; the mutable fields change hashCode.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.utils.zego.listener.PreGameListener

data class PreGameBean(
    val gameId: String,
    val preGameList: MutableSet<PreGameListener>,
    var errorCode: Int,
    var progress: Int,
)
