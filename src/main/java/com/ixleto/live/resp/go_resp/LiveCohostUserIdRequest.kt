/*
 * Pairs a required liveId and userId, and value equality covers both fields.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostUserIdRequest(
    val liveId: Long,
    val userId: Long,
)
