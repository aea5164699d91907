/*
 * Carries a position and use status; roomId defaults to null when omitted.
 */
package com.ixleto.live.resp.go_resp

data class UserPartyBackgroundUseRequest(
    val position: Int,
    val useStatus: Int,
    val roomId: String? = null
)
