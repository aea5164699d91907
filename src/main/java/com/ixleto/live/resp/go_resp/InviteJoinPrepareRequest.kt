/*
 * Pairs an anchor id with a live id; roomId defaults to null.
 */
package com.ixleto.live.resp.go_resp

data class InviteJoinPrepareRequest(
    val anchorId: Long,
    val liveId: Long,
    val roomId: String? = null,
)
