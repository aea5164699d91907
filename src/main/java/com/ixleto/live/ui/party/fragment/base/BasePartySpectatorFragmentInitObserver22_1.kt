/*
 * Applies a lucky wheel info response to the shared LuckyWheelState and chooses between reopening
 * the play popup and announcing a finished draw, judged by time elapsed since drawStartTime.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean
import com.ixleto.live.popup.LuckyWheelWinPopup
import com.ixleto.live.resp.back_resp.LuckyWheelInfoResp
import com.ixleto.live.ui.live.proxy.LuckyWheelState

import java.util.ArrayList

/**
 * Applies the lucky wheel info. When the draw has already finished, the winner is shown
 * instead of the play popup.
 */
internal class BasePartySpectatorFragmentInitObserver22_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val resp = value as LuckyWheelInfoResp
        LuckyWheelState.setStartTime(resp.lotteryId)
        var isShow = true
        // The check needs a start time, a winner and a loser; one totalDuration is allowed per
        // loser, so 3 losers and a totalDuration of 2000 end the draw 6000 ms after start.
        if (resp.drawStartTime != null && resp.winner?.isNotEmpty() == true && resp.losers?.isNotEmpty() == true) {
            // the draw animation has already run its full length
            if (System.currentTimeMillis() - resp.drawStartTime!! > resp.losers!!.size * LuckyWheelState.totalDuration) {
                this.fragment.luckyWheelPopup?.dismiss()
                this.fragment.luckyWheelPopup = null
                val joinUsers = resp.joinUsers
                if (joinUsers != null) {
                    // Only the first winner id, as a Long, is matched against joined users; no
                    // match gives -1.
                    val position = joinUsers.indexOfFirst {
                        return@indexOfFirst it.userId == (resp.winner!![0] as Number).toLong()
                    }
                    isShow = position >= 0 && position < joinUsers.size
                    if (isShow) {
                        val user = joinUsers[position]
                        // The prize is entrance fee times joined users, for example 10 x 5 = 50; a
                        // total of zero shows no win popup.
                        val amount = resp.entranceFee * joinUsers.size
                        if (amount > 0) {
                            LuckyWheelWinPopup.Companion.show(this.fragment.requireContext(), user, resp.entranceFeeType, amount)
                        }
                    }
                }
                // After a finished draw the play popup is never reopened, winner found or not.
                isShow = false
            } else {
                LuckyWheelState.status = 4
            }
        }
        LuckyWheelState.applyWheelInfo(resp)
        if (isShow) {
            this.fragment.showLuckyWheelPlayPopup(resp.lotteryId, resp.entranceFeeType, resp.entranceFee, resp.joinUsers ?: ArrayList<LuckyWheelActivePayloadBean>())
        }
        return
    }
}
