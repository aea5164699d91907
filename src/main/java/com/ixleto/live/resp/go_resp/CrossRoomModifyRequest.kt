/*
 * Unlike CrossRoomInviteRequest, all three Long fields here are non-null and must be passed in.
 */
package com.ixleto.live.resp.go_resp

data class CrossRoomModifyRequest(
    val battleDuration: Long,
    val id: Long,
    val mode: Long
)
