/*
 * Stores the current server time as the apply time and then starts the countdown;
 * ClearCoHostApplyTimeAction undoes both steps.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

/** 记录申请连麦时的服务器时间并开始倒计时。 */
internal class RefreshCoHostApplyAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        val time = CacheUtil.getCurrentServerTime()
        fragment.coHostApplyTime = time
        fragment.viewModel.startApplyForCountdown()
    }
}
