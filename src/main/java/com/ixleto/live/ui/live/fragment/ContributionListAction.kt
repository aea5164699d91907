/*
 * On a view click, opens one of two contribution-list popups depending on the lowest bit of
 * roomRole; without a loaded roomRole it does nothing.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.popup.ContributionListPopup
import com.ixleto.live.popup.ExpertRoomContributionListPopup

internal class ContributionListAction(
    private val fragment: LiveSpectatorFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val roomRole = fragment.mLiveInfo?.roomRole ?: return
        // Only bit 0 is tested: roomRole 3 (binary 11) picks the expert popup and 2 (binary 10)
        // the plain one.
        val isOpen = (roomRole and 1) == 1
        if (isOpen) {
            // The expert popup is skipped when roomId is null, while the plain popup below still
            // opens with a null roomId.
            fragment.mLiveInfo?.roomId?.let { roomId ->
                ExpertRoomContributionListPopup.show(
                    fragment.requireContext(),
                    roomId,
                    fragment.mLiveInfo?.userId,
                    roomRole.toLong()
                )
            }
        } else {
            ContributionListPopup.showPop(
                fragment.requireContext(),
                fragment,
                fragment.viewModel,
                fragment.anchorId,
                fragment.mLiveInfo?.roomId
            )
        }
    }
}
