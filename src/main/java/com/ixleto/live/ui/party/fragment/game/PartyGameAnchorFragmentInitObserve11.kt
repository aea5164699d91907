/*
 * On any error, the throwable is ignored and the room status is requested again with false.
 */
package com.ixleto.live.ui.party.fragment.game

internal class PartyGameAnchorFragmentInitObserve11(
    val fragment: PartyGameAnchorFragment
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        fragment.requestRoomStatus(false)
    }
}
