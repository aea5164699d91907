/*
 * Forwards the expanded flag straight to the party header view.
 */
package com.ixleto.live.ui.party.fragment.video

internal class RoomHeaderExpandCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(isExpanded: Boolean) {
        fragment.mPartyBinding.vHeader.setExpanded(isExpanded)
    }
}
