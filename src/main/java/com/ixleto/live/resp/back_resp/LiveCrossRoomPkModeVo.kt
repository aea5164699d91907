/*
 * Mode with name and type; mutable selected still affects equals/hashCode.
 */
package com.ixleto.live.resp.back_resp

data class LiveCrossRoomPkModeVo(
    val name: String,
    var selected: Boolean,
    val type: Long
)
