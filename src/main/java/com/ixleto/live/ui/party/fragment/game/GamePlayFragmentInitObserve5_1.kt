/*
 * Success handler that overwrites fragment.partyGameResp with each response, so the most recent
 * successful result is kept.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.PartyGameResp

/**
 * initObserve 第5个观察者的成功回调：保存游戏信息
 */
class GamePlayFragmentInitObserve5_1(private val fragment: GamePlayFragment) : Function1<PartyGameResp, kotlin.Unit> {
    override fun invoke(it: PartyGameResp) {
        fragment.partyGameResp = it
    }
}
