/*
 * Shows the music popup, whose callback calls upSeat with null and false.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.dialog_fragment.MusicPopup

private fun PartySpectatorFragment.`musicPopupOpen$lambda$160`() {
    MusicPopup.show(this) {
        upSeat(null, false)
    }
}
