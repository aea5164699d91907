package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver4(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.userCount = it
        // The shown count drops by one unless isLeave is set; a count of 0 would display -1.
        fragment.mBinding.vHeader.setUserCount(if (fragment.isLeave) it else it - 1)
    }
}
