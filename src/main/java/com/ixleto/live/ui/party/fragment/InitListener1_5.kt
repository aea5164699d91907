/*
 * Opens the profile popup for the live's own user, with callbacks so that picking another user id
 * reopens this popup for that user and picking a user object shows a user dialog.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup

internal class InitListener1_5(private val fragment: PartyAnchorFragment) : () -> Unit {
    override fun invoke() {
        PartyUserProfilePopup.show(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            fragment.mLiveInfo.liveId,
            fragment.mLiveInfo.userId,
            4,
            fragment.adminUsers,

            InitListener1_5_1(fragment),
            InitListener1_5_2(fragment)
        )
    }

}
