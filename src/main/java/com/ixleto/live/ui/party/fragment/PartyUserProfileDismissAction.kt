/*
 * Dismiss callback for the profile popup. It calls liveSiteDown with the user id from the
 * fragment's mLiveInfo.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

internal class PartyUserProfileDismissAction(
    private val fragment: PartyAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        val userId = fragment.mLiveInfo.userId
        (fragment.viewModel as PartyAnchorFragmentModel).liveSiteDown(userId)
    }
}
