/*
 * Holds just a required liveId; instances compare equal when their ids match.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostSetMainResponseRequest(
    val liveId: Long,
)
