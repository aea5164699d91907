/*
 * Calls the fragment's upSeat with both arguments null; MusicPopupHandler passes this action to
 * the music popup.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

internal class UpSeatAction(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.upSeat(null, null)
    }
}
