/*
 * Feeds a lucky wheel info response into the shared LuckyWheelState and picks a popup. A winner
 * popup is shown when a started draw's animation time has already passed; otherwise the play popup
 * is shown.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.LuckyWheelWinPopup
import com.ixleto.live.resp.back_resp.LuckyWheelInfoResp
import com.ixleto.live.ui.live.proxy.LuckyWheelState

internal class LuckyWheelInfoHandler(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (LuckyWheelInfoResp) -> Unit {
    override fun invoke(resp: LuckyWheelInfoResp) {
        LuckyWheelState.setStartTime(resp.lotteryId)
        var needShow = true
        if (resp.drawStartTime != null && !resp.winner.isNullOrEmpty() && !resp.losers.isNullOrEmpty()) {
            val elapsedTime = System.currentTimeMillis() - (resp.drawStartTime ?: 0)
            // Animation length scales with the loser count. For example, a totalDuration of 2000
            // with 3 losers gives 6000, so a draw that started 7000 ms ago skips straight to the
            // result.
            val totalAnimationTime = LuckyWheelState.totalDuration * resp.losers!!.size
            if (elapsedTime > totalAnimationTime) {
                fragment.luckyWheelPopup?.dismiss()
                fragment.luckyWheelPopup = null
                val participants = resp.joinUsers
                // Only the first winner id is looked up. The index is -1 when there are no
                // participants or no match, and then no winner popup is shown.
                val winnerIndex = participants?.indexOfFirst { it.userId == resp.winner!![0] } ?: -1
                if (participants != null && winnerIndex in participants.indices) {
                    val winner = participants[winnerIndex]
                    // The prize total is the participant count times the entry fee; for example, 5
                    // users at 100 give 500.
                    val total = participants.size * resp.entranceFee
                    LuckyWheelWinPopup.show(
                        fragment.requireContext(),
                        winner,
                        resp.entranceFeeType,
                        total
                    )
                }
                needShow = false
            } else {
                LuckyWheelState.status = 4
            }
        }
        LuckyWheelState.applyWheelInfo(resp)
        if (needShow) {
            fragment.showLuckyWheelPlayPopup(
                resp.lotteryId,
                resp.entranceFeeType,
                resp.entranceFee,
                resp.joinUsers ?: arrayListOf()
            )
        }
    }
}
