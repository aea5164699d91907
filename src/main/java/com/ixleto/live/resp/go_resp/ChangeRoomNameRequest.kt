/*
 * Room name is required; the room id is optional and defaults to null.
 */
package com.ixleto.live.resp.go_resp

data class ChangeRoomNameRequest(
    val roomName: String,
    val roomId: String? = null,
)
