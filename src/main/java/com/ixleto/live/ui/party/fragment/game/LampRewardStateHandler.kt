/*
 * Routes a lottery ResultState through parseState. A successful PayerLampLotteryResp goes to a new
 * LampWinRewardHandler, which shows the win popup. A failure goes to the single shared
 * LampRewardErrorHandler object.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

/**
 * 抽奖结果回调
 */
internal class LampRewardStateHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<ResultState<PayerLampLotteryResp>, Unit> {
    override fun invoke(it: ResultState<PayerLampLotteryResp>) {
        it.parseState(LampWinRewardHandler(fragment), LampRewardErrorHandler)
    }
}
