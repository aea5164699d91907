/*
 * Immutable payload carrying just one required liveId, compared by value.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostApplyRequest(
    val liveId: Long,
)
