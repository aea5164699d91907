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
    /** Does nothing while the fragment's flag is set; otherwise opens the close popup when isPartyTheme() is true and the open popup when it is not. */
    override fun invoke() {
        // While the fragment's initialized flag is true, neither popup opens.
        if (fragment.initialized) return
        if (fragment.isPartyTheme()) {
            // The cast assumes the fragment's view model is a PartyAnchorModel; any other model
            // type throws here.
            PkClosePopup.show(context, fragment.mLiveInfo.liveId, fragment.viewModel as PartyAnchorModel)
        } else {
            PkOpenPopup.show(context, fragment.mLiveInfo.liveId, fragment.viewModel as PartyAnchorModel)
        }
    }
}
