/*
 * On a view click, shows the contribution list popup for the signed-in user; choosing a ranked
 * entry there is handled by InitListener1_8_1.
 */
package com.ixleto.live.ui.party.fragment

import android.view.View
import com.ixleto.live.popup.ContributionListPopup
import account.UserSession

class InitListener1_8(private val fragment: PartyAnchorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        ContributionListPopup.showPop(fragment.requireContext(), fragment, fragment.viewModel, UserSession.currentUserId(), InitListener1_8_1(fragment))
    }
}
