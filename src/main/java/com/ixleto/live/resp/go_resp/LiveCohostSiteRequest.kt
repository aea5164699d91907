/*
 * Three required fields: liveId, userId and an Int inviteSource, none with defaults.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostSiteRequest(
    val liveId: Long,
    val userId: Long,
    val inviteSource: Int,
)
