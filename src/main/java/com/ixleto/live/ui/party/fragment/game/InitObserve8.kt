/*
 * On each Int emission, the marquee requests its data through the fragment's view model for the
 * room's userId, and the Int value itself is not used.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameSpectatorBinding
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve8(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<Int, Unit>
{
    override operator fun invoke(it: Int) {
        val room = fragment.liveRoomInfo
        // No request is made while room info is missing.
        if (room != null) {
            val actMarquee = fragment.mPartyBinding.actMarquee
            actMarquee.request(fragment.viewModel, room.userId)
        }
    }
}
