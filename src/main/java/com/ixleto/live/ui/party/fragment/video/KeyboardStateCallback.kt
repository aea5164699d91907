/*
 * Passes keyboard show and hide changes to the fragment's edit view, and drops them while editView
 * is null.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment

internal class KeyboardStateCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(isShow: Boolean) {
        fragment.editView?.setKeyboardListerState(isShow)
    }
}
