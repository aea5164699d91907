/*
 * Ignores the Int value; when liveRoomInfo is set, asks the marquee to request its data via the
 * viewModel for the room's userId.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentInitObserver9(val fragment: BasePartySpectatorFragment<*, *>) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.liveRoomInfo?.let {
            fragment.mPartyBinding.actMarquee.request(fragment.viewModel, it.userId)
        }
    }
}
