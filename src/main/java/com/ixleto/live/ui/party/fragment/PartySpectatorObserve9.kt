/*
 * On each Int event it reloads the activity marquee with the room's user id and the fragment's
 * view model.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding

class PartySpectatorObserve9(private val fragment: PartySpectatorFragment) : Function1<Int, Unit> {
    override fun invoke(t: Int) {
        // With no room info the event is ignored and the marquee is left unchanged.
        val roomInfo = fragment.roomInfo ?: return
        val binding = fragment.binding as FragmentPartySpectatorBinding
        binding.actMarquee.loadData(
            roomInfo.getUserId(),
            fragment.viewModel
        )
    }
}
