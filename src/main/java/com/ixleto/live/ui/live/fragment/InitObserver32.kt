/*
 * Turns a magic lamp countdown event into a lottery request for the live room's user id, passing
 * the countdown index as a Long.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.bean.MagicLampCountDownBean

/**
 * 按倒计时序号请求神灯抽奖
 */
class InitObserver32(private val fragment: LiveVideoFragment) : (MagicLampCountDownBean) -> Unit {
    override fun invoke(it: MagicLampCountDownBean) {
        fragment.mLiveInfo.userId.let { liveUserId ->
            fragment.viewModel.lampLottery(liveUserId, it.index.toLong())
        }
    }
}
