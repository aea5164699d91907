/*
 * On success, shows the task float for the current anchor. It then hands the call time package,
 * which may be null, to the footer through a SwitchRunnable.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.CallTimePackagePriceVo
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.ui.live.widget.SwitchRunnable
import kotlin.jvm.internal.Lambda

internal class ObserverLambda6_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (InfoOtherResp) -> Unit {

    override fun invoke(it: InfoOtherResp) {
        fragment.taskFloatHelper?.showTask(fragment.anchorId, false)
        val vFooter = fragment.mBinding.vFooter
        val timePackage: CallTimePackagePriceVo? = it.call?.timePackage
        // post queues the switch to run later on the footer's UI thread instead of running it
        // immediately.
        vFooter.post(SwitchRunnable(4, timePackage, vFooter))
    }
}
