/*
 * Immutable record describing one party room; joinUser must always be supplied, while every other
 * field defaults to null.
 */
package com.ixleto.live.resp.back_resp

data class PartyRoomResp (
    val hotScore : Long? = null,
    val roomCover : String? = null,
    val roomId : String? = null,
    val roomName: String? = null,
    val siteUsers : List<String>? = null,
    val welcomeSpeech : String? = null,
    val joinUser : Long,
)
