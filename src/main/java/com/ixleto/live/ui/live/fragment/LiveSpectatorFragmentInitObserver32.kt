/*
 * Handles a lamp countdown event by asking the view model for a lottery draw, keyed by the live
 * room's user id and the event's index.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.bean.MagicLampCountDownBean
import kotlin.jvm.internal.Lambda

/**
 * 神灯倒计时回调：按 index 请求抽奖
 */
internal class LiveSpectatorFragmentInitObserver32(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (MagicLampCountDownBean) -> Unit {
    override fun invoke(it: MagicLampCountDownBean) {
        // Nothing is requested while mLiveInfo is null, and the Int index is widened to Long for
        // the call.
        fragment.mLiveInfo?.let { data ->
            fragment.viewModel.lampLottery(
                data.userId,
                it.index.toLong()
            )
        }

    }


}
