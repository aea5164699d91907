/*
 * When a countdown bean arrives, asks the view model to run a lamp lottery draw for
 * mLiveInfo.userId. The bean's index is converted to a Long and passed as the second argument.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/**
 * 抽奖倒计时回调
 */
internal class LampCountDownHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<MagicLampCountDownBean, Unit> {
    override fun invoke(it: MagicLampCountDownBean) {
        fragment.mViewModel.apply {
            payerLampLottery(fragment.mLiveInfo.userId, it.index.toLong())
        }
    }
}
