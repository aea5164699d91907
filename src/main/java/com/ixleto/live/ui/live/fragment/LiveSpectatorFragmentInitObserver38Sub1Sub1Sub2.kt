/*
 * This is the second callback given to the co-host popup. It stamps coHostApplyTime with the
 * current server time and then restarts the apply countdown, as the success path does.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.cacha.CacheUtil
import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver38Sub1Sub1Sub2(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.coHostApplyTime = CacheUtil.getCurrentServerTime()
        fragment.viewModel.startApplyForCountdown()
    }
}
