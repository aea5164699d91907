/*
 * Drives the countdown overlay from the value it receives, doing nothing in rooms whose type is 3.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver8(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<Int?, Unit> {

    override fun invoke(num: Int?) {
        if (fragment.liveRoomInfo.type == 3) {
            return
        }
        // -2 hides the countdown through the fragment; -1 or null hide the dark overlay.
        if (num != null && num == -2) {
            fragment.setCountdownShown(false)
        } else if (num != null && num != -1) {
            fragment.binding.llDark.setVisibility(0)
            // Integer division, so 4500 shows as 4.
            fragment.binding.icBotton.setText((num!! / 1000).toString())
        } else {
            fragment.binding.llDark.setVisibility(8)
        }
    }
}
