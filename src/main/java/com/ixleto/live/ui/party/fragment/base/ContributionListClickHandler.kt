package com.ixleto.live.ui.party.fragment.base

import android.view.View
import com.ixleto.live.popup.ExpertRoomContributionListPopup

/**
 * Shows the contribution list; when roomId is null the anchor's user id as text is used as roomId.
 */
class ContributionListClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (View) -> Unit {
    override fun invoke(view:View) {
        ExpertRoomContributionListPopup.show(
            context = fragment.requireContext(),
            roomId = fragment.mLiveInfo.roomId ?: fragment.mLiveInfo.userId.toString(),
            anchorId = fragment.mLiveInfo.userId,
            onToMessageListener = RankClickHandler(fragment)
        )
    }
}
