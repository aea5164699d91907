/*
 * This is the first callback given to the co-host popup. It resets coHostApplyTime to 0 and
 * cancels the view model's apply countdown.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver38Sub1Sub1Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.coHostApplyTime = 0L
        fragment.viewModel.cancelApplyForCountdown()
    }
}
