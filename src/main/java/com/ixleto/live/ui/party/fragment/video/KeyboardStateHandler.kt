/*
 * Passes each keyboard state flag unchanged to the edit view in the party binding.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function1

internal class KeyboardStateHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.vEdit.setKeyboardListerState(p1)
    }
}
