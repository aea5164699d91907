/*
 * Refreshes the red-bag count for the current room, calling getRoomRedBagCount only when both
 * mLiveInfo and its roomId are non-null.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveSpectatorFragmentInitObserver43Sub1Sub1Sub1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.mLiveInfo?.roomId?.let {
            fragment.viewModel.getRoomRedBagCount(it)
        }
    }
}
