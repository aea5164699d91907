/*
 * Pairs a required Int coverType with an optional roomId defaulting to null.
 */
package com.ixleto.live.resp.go_resp

data class SubmitRoomCoverBean(
    val coverType: Int,
    val roomId: String? = null,
)
