/*
 * Single-field payload holding the liveId, with value equality from the data class.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostCameraResponseRequest(
    val liveId: Long,
)
