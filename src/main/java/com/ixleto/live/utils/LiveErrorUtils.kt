package com.ixleto.live.utils

/**
 * Join-error codes of a live/party room. [roomErrorCodes] are the codes after which the pager treats
 * the room as gone and moves on (the party pager's RoomControlProxy, the live spectator activity).
 * No code of that kind is named anywhere in the tree (the room-closed 982000022, password 982000034/35,
 * kicked-out 982000054, watch-fee 982003011 and blocked 980004004 codes have their own handling), so
 * the set starts empty; add the server's codes here when they are known.
 */
object LiveErrorUtils {

    @JvmField
    val roomErrorCodes: Set<Int> = emptySet()

    @JvmStatic
    fun isSwitchRoomError(code: Int?): Boolean = code != null && code in roomErrorCodes
}
