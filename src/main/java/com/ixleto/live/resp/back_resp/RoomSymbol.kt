/*
 * Pairs an icon string with a name, and both are required.
 */
package com.ixleto.live.resp.back_resp

data class RoomSymbol(
    val icon: String,
    val name: String
)
