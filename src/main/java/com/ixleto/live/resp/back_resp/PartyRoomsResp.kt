/*
 * Response pairing a list of expert party rooms with the user's own room.
 */
package com.ixleto.live.resp.back_resp

data class PartyRoomsResp(
    val expertRooms: List<PartyRoomVo>,
    val userRoom: PartyRoomVo
)
