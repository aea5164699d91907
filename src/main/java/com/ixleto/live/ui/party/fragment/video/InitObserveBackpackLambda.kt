/*
 * Toggles the backpack red dot in the bottom bar: true sets VISIBLE, false sets GONE, which also
 * frees its layout space.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import android.view.View

internal class InitObserveBackpackLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.bottom.setBackPackRed(if (p1) View.VISIBLE else View.GONE)
    }
}
