/*
 * Holds only the room id for a private-room pay request.
 */
package com.ixleto.live.resp.bean.live

data class PrivateRoomPayRequest(
    val roomId: Long
)
