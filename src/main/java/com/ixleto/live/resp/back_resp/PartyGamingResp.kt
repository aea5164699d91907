/*
 * Details of a party game in progress: anchor, room, name and content, each of which may be null.
 */
package com.ixleto.live.resp.back_resp

data class PartyGamingResp(
    val anchorId: Long? = null,
    val content: String? = null,
    val gameName: String? = null,
    val roomId: String? = null,
)
