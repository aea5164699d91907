/*
 * Holds the live and user identifiers, both required Long values.
 */
package com.ixleto.live.resp.go_resp

data class LiveRoomKickUnbanUserRequest(
    val liveId: Long,
    val userId: Long,
)
