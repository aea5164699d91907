/*
 * Carries a name, use status and a room id that cannot be null.
 */
package com.ixleto.live.resp.go_resp

data class UserRoomThemeUseRequest(
    val name: String,
    val useStatus: Int,
    val roomId: String
)
