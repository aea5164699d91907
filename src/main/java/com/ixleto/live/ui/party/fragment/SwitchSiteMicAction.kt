/*
 * Switches the site mic for the room's userId, where a value of 1 maps to true and any other value
 * maps to false.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

class SwitchSiteMicAction(
    private val fragment: PartySpectatorFragment
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // Without room info there is no userId to pass, so the switch is skipped.
        val info = fragment.roomInfo ?: return
        (fragment.mViewModel as PartySpectatorFragmentModel).switchSiteMic(info.userId, value == 1)
    }
}
