package com.ixleto.live.ui.party.fragment

import seat.SeatInfo2

/**
 * Opens the seat popup for the seat that was tapped.
 */
private fun PartySpectatorFragment.`seatPopupOpen$lambda$165`(seat: SeatInfo2) {
    PartySpectatorFragment.showSitePopup(this, seat)
}
