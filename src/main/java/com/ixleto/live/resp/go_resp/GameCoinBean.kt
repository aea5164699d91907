/*
 * Wraps a single coin amount, held as a Long, in one payload.
 */
package com.ixleto.live.resp.go_resp

data class GameCoinBean(
    val coin: Long
)
