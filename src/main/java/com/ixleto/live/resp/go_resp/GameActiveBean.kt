/*
 * Carries a game id, while roomId is optional and defaults to null.
 */
package com.ixleto.live.resp.go_resp

data class GameActiveBean(
    val gameId: Long,
    val roomId: Long?=null
)
