/*
 * Immutable set of values for starting a game in a live room, including app, URL, room, user and
 * role.
 */
package com.ixleto.live.resp.bean

data class GameLeisureBean(
    val appChannel: String,
    val appId: Long,
    val url: String,
    val liveId: String,
    val gsp: Int,
    val currencyIcon: String,
    val sceneMode: Int,
    val gameValidCode: String,
    val gameMode: String,
    val language: String,
    val roomId: String,
    val userId: String,
    val role: Int,
    val gameRoomId: String
)
