/*
 * Payload with only a liveId and no default, so callers must supply it.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostMicResponseRequest(
    val liveId: Long,
)
