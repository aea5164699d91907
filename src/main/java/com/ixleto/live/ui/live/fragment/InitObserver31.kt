/*
 * Routes a magic lamp lottery result through parseState. MagicLampReward takes the
 * PayerLampLotteryResp, and MagicLampRewardError takes the AppException, which it ignores.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp

/**
 * 观察神灯抽奖结果消息
 */
class InitObserver31(private val fragment: LiveVideoFragment) : (ResultState<PayerLampLotteryResp>) -> Unit {
    override fun invoke(resultState: ResultState<PayerLampLotteryResp>) {
        parseState(
            resultState,
            MagicLampReward(fragment),
            MagicLampRewardError
        )
    }
}
