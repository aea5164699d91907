/*
 * Carries one snapshot of a two-sided game's state: each side's id and its loaded and ready flags,
 * plus a game status. Winner, loser and their coin amounts are nullable.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class CallGameStatusPayloadDto(
    val userId: Long,
    val userLoaded: Boolean,
    val userReady: Boolean,
    val answerId: Long,
    val answerLoaded: Boolean,
    val answerReady: Boolean,
    val gameStatus: Int,
    val winner: Long?,
    val winnerCoin: Long?,
    val loser: Long?,
    val loserCoin: Long?,
)
