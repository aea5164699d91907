/*
 * Shows the party user profile popup for the current live id and user id, handing over the
 * fragment's administrators and two callbacks.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import kotlin.jvm.functions.Function0

internal class InitListenerPopupLambda(
    private val fragment: PartyVideoAnchorFragment
) : Function0<Unit> {

    override fun invoke() {
        // The constant 4 is passed through as given; id callbacks go to InitListenerBalanceLambda
        // and user selections to InitListenerUserSelectedLambda.
        PartyUserProfilePopup.show(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            fragment.mLiveInfo.liveId,
            fragment.mLiveInfo.userId,
            4,
            fragment.administrators,
            InitListenerBalanceLambda(
                fragment
            ),
            InitListenerUserSelectedLambda(
                fragment
            )
        )
    }

}
