/*
 * Calls the view model's liveSiteDown with the fragment's current siteDownId.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

private fun PartySpectatorFragment.`profileRefresh$lambda$142`() {
    (mViewModel as PartySpectatorFragmentModel).liveSiteDown(siteDownId)
}
