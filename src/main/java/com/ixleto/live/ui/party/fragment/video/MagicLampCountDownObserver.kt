/*
 * Starts a lamp lottery request with the anchor's userId and the countdown index from the bean.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.viewmodel.party.PartyAnchorModel

/**
 * 神灯倒计时：用主播 userId 与倒计时序号发起请求。
 */
internal class MagicLampCountDownObserver(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val bean = value as MagicLampCountDownBean
        val userId = fragment.mLiveInfo.userId
        // This cast throws if the fragment's view model is not a PartyAnchorModel.
        val vm = fragment.viewModel as PartyAnchorModel
        // The Int index is widened to Long, so a value such as 3 is sent as 3L.
        vm.lampLottery(userId, bean.index.toLong())
    }
}
