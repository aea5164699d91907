/*
 * Opens the seat popup for the given seat through showSitePopup.
 */
package com.ixleto.live.ui.party.fragment

import seat.SeatBean

private fun PartySpectatorFragment.`seatPopupOpen$lambda$165`(seat: SeatBean) {
    PartySpectatorFragment.showSitePopup(this, seat)
}
