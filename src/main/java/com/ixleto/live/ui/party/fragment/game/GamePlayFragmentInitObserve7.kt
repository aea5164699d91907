/*
 * Handles the settlement result as a list of PartyGameSettlementResp: parseState sends success to
 * GamePlayFragmentInitObserve7_1, which shows the settlement popup, and failure to the no-op
 * GamePlayFragmentInitObserve7_2.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyGameSettlementResp

/**
 * initObserve 第7个观察者：解析结算结果
 */
class GamePlayFragmentInitObserve7(private val fragment: GamePlayFragment) : (ResultState<List<PartyGameSettlementResp>>) -> kotlin.Unit {
    override fun invoke(resultState: ResultState<List<PartyGameSettlementResp>>) {
        resultState.parseState(GamePlayFragmentInitObserve7_1(fragment), GamePlayFragmentInitObserve7_2)
    }

}
