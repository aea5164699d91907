/*
 * Room and anchor details for joining; only inviteId is mutable.
 */
package com.ixleto.live.resp.back_resp

data class LiveInciteJoinPrepareResp(
    val anchorId: Long,
    val liveType: Int,
    val roomType: Int?,
    val roomId: String?,
    var inviteId: Long?
)
