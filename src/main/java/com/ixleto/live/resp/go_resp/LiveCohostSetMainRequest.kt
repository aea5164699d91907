/*
 * Pairs a liveId with a userId, and both Long values are required.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostSetMainRequest(
    val liveId: Long,
    val userId: Long,
)
