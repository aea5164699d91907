/*
 * Opens the contribution list popup for the current session user when a view is clicked.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import android.view.View
import com.ixleto.live.popup.ContributionListPopup
import account.UserSession
import kotlin.jvm.functions.Function1

internal class InitListenerContributionLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<View, Unit> {
    /**
     * The clicked view is unused, and the popup gets InitListenerRankLambda, bound to the same
     * fragment, as its rank callback.
     */
    override fun invoke(p1: View) {
        ContributionListPopup.showPop(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            UserSession.getUserId(), null, InitListenerRankLambda(fragment)
        )
    }
}
