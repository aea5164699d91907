/*
 * Carries a cover url and type; roomId is optional and defaults to null.
 */
package com.ixleto.live.resp.go_resp

data class UserLoadRoomCoverBean(
    val url: String,
    val coverType: Int,
    val roomId: String? = null ,
)
