package com.ixleto.live.ui.party.fragment.base

import android.content.Context
import com.ixleto.live.popup.pk.PkClosePopup
import com.ixleto.live.popup.pk.PkOpenPopup
import com.ixleto.live.viewmodel.party.PartyAnchorModel

/**
 * Shows the PK close or PK open popup for the current live room.
 */
internal class PkPopupAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val context: Context
) : () -> Unit {
    /** Does nothing while the user holds a seat in a team PK theme; otherwise opens the close popup when isPartyTheme is true and the open popup when it is not. */
    override fun invoke() {
        // While the user holds a seat in a team PK theme, neither popup opens.
        if (fragment.isTeamPkTheme) return
        if (fragment.isPartyTheme) {
            // The cast assumes the fragment's view model is a PartyAnchorModel; any other model
            // type throws here.
            PkClosePopup.show(context, fragment.mLiveInfo.liveId, fragment.viewModel as PartyAnchorModel)
        } else {
            PkOpenPopup.show(context, fragment.mLiveInfo.liveId, fragment.viewModel as PartyAnchorModel)
        }
    }
}
