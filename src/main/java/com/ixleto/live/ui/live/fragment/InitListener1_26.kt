/*
 * Handles a tap on a co-host seat by casting the argument to CoHostSeatBean and opening the
 * co-host control popup for that seat, with five callbacks built from the same fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.cohost.CoHostAnchorBottomControlPopup
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import kotlin.jvm.internal.Lambda

internal class InitListener1_26(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A null argument or one of any other type throws ClassCastException here.
        val item = p1 as CoHostSeatBean
        CoHostAnchorBottomControlPopup.show(
            fragment.requireContext(),
            item,
            InitListener1_26_1(fragment),
            InitListener1_26_2(fragment),
            InitListener1_26_3(fragment),
            InitListener1_26_4(fragment),
            InitListener1_26_5(fragment)
        )
    }
}
