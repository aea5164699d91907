package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.dialog_fragment.MusicPopup

/**
 * Opens the music popup for the current party.
 */
internal class MusicPopupAction(
    private val fragment: BasePartyAnchorFragment<*, *>
) : () -> Unit {
    /** Opens the music popup; its callback calls upSeat with type 2 when isPartyTheme() is true. */
    override fun invoke() {
        MusicPopup.show(fragment) {
            // Outside the party theme the type passed is null, and no seat index is ever given
            // here.
            fragment.upSeat(null, if (fragment.isPartyTheme) 2 else null)
        }
    }
}
