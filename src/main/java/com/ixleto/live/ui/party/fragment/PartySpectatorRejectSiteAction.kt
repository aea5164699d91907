/*
 * Calls partyRejectSite on the view model with the current live id; nothing is sent while room
 * info is null.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

private fun PartySpectatorFragment.`rejectSiteAction$lambda$139`() {
    roomInfo?.let {
        (mViewModel as PartySpectatorFragmentModel).partyRejectSite(it.liveId)
    }
}
