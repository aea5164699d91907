/*
 * Dismisses the drawer popup, then opens the party user profile popup and hands it a
 * RefreshPartyRoomAction bound to this fragment as its callback.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup

class ShowPartyUserProfileAction(
    private val fragment: PartySpectatorFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.mLivePartyDrawerPopup.dismiss()
        PartyUserProfilePopup.show(fragment.requireContext(), RefreshPartyRoomAction(fragment))
    }
}
