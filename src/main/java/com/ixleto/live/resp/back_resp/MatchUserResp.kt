/*
 * Holds a required match id; every other field is optional and defaults to null.
 */
package com.ixleto.live.resp.back_resp

data class MatchUserResp(
    val content: String? = null,
    val duration: Long? = null,
    val matchId: Long,
    val show: Boolean? = null,
    val user: DisplayUserBean? = null
)
