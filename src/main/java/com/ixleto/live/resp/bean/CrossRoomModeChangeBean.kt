/*
 * Pairs a mode number with a battle duration; both are required.
 */
package com.ixleto.live.resp.bean

data class CrossRoomModeChangeBean(
    val mode: Int,
    val battleDuration: Int,
)
