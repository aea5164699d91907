/*
 * Turns a mic switch action into a seat mic request on the spectator view model.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorSwitchMic(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(action: Int) {
        // Action 1 sends true and any other value sends false, together with the room info's user
        // id; without room info nothing is sent.
        val current = fragment.liveRoomInfo ?: return
        (fragment.viewModel as PartySpectatorModel).siteMicSwitch(current.userId, action == 1)
    }
}
