/*
 * Immutable record of one emoji entry; only objectId may be omitted, defaulting to null.
 */
package com.ixleto.live.resp.back_resp

data class LiveEmojiResp (
    val available : Int,
    val emoji : String,
    val id : Long,
    val objectId: Int? = null,
    val type : Int
)
