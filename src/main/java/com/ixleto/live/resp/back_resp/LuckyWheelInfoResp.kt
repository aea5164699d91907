/*
 * Holds one lucky wheel round: entry fee and fee type, joined users, prize pool, status, spin and
 * popup durations, participant cap. Draw start time, winner and loser id lists are nullable.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean

data class LuckyWheelInfoResp(
    val entranceFee: Int,
    val entranceFeeType: Int,
    val joinUsers: List<LuckyWheelActivePayloadBean>?,
    val lotteryId: Long,
    val prizePoolAmount: Int,
    val status: Int,
    val wheelCircleDuration: Long,
    val eliminateUserPopupDuration: Long,
    val winnerPopupDuration: Long,
    val maxParticipant: Int,
    val drawStartTime: Long?,
    val winner: List<Long>?,
    val losers: List<Long>?
)
