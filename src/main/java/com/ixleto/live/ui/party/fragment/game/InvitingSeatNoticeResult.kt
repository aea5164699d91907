/*
 * Takes an optional seat place, dismisses any Snackbar on screen, and then asks the fragment to
 * take a seat at that place.
 */
package com.ixleto.live.ui.party.fragment.game

import com.blankj.utilcode.util.SnackbarUtils
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InvitingSeatNoticeResult(
    private val fragment: PartyGameSpectatorFragment
) : (Int?) -> Unit {
    override fun invoke(place: Int?) {
        SnackbarUtils.dismiss()
        // The place goes to upSeat unchanged, even when it is null.
        fragment.upSeat(true, place)
    }
}
