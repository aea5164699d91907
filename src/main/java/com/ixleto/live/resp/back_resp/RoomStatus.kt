/*
 * Lists two location states, each paired with an integer code.
 */
package com.ixleto.live.resp.back_resp

enum class RoomStatus(val roomStatus: Int) {
    /**
     * 麦位
     */
    IN_WHEAT(1),

    /**
     * 房间
     */
    IN_ROOM(2)
}
