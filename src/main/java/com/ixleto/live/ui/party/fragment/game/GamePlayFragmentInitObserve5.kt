/*
 * Routes each ResultState<PartyGameResp> through parseState: success stores the response on the
 * fragment through GamePlayFragmentInitObserve5_1, and failure goes to the no-op
 * GamePlayFragmentInitObserve5_2.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyGameResp

/**
 * initObserve 第5个观察者：解析游戏信息请求结果
 */
class GamePlayFragmentInitObserve5(private val fragment: GamePlayFragment) : (ResultState<PartyGameResp>) -> kotlin.Unit {
    override fun invoke(resultState: ResultState<PartyGameResp>) {
        resultState.parseState(GamePlayFragmentInitObserve5_1(fragment), GamePlayFragmentInitObserve5_2)
    }
}
