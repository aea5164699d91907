/*
 * Requires only the match id; content, show flag and user default to null.
 */
package com.ixleto.live.resp.back_resp

data class MatchHeartbeatResp(
    val content: String? = null,
    val matchId: Long,
    val show: Boolean? = null,
    val user: DisplayUserBean? = null
)
