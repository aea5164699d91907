/*
 * Success handler that stops the result timer, closes the current popup and then opens the
 * settlement popup with the returned entries.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.party.PartyGameBalancePopup
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp

/**
 * initObserve 第7个观察者的成功回调：显示结算弹窗
 */
class GamePlayFragmentInitObserve7_1(private val fragment: GamePlayFragment) : Function1<List<PartyGameSettlementResp>, kotlin.Unit> {
    override fun invoke(beans: List<PartyGameSettlementResp>) {
        fragment.resultTimerJob?.cancel(null)
        fragment.dismissPopup()
        // The wait time is liveInfo.gameEndWaitSecond, or 0 when liveInfo is null, and both popup
        // callbacks call siteUpDown(true).
        PartyGameBalancePopup.show(
            fragment.requireContext(),
            fragment.liveInfo?.gameEndWaitSecond ?: 0L,
            beans,
            GamePlayFragmentInitObserve7_1_1(fragment),
            GamePlayFragmentInitObserve7_1_2(fragment),
            null
        )
    }
}
