package com.ixleto.live.ui.party.fragment.base

import android.content.Context
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.party.PartyAnchorModel

/**
 * Shows the change-team popup for the other user from the more card.
 */
internal class MoreCardPopupAction(
    private val context: Context,
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val cardType: Int?,
    private val resp: InfoOtherResp
) : () -> Unit {
    /** On confirmation, switches the user's PK side: type 2 when the card type is 1, type 1 otherwise. */
    override fun invoke() {
        // Swaps teams: card type 1 gives type 2, and every other value, null included, gives type
        // 1.
        GlobalPopupManager.showChangeUserTeamPopup(context) {
            (fragment.viewModel as PartyAnchorModel).switchPartyPk(
                liveId = fragment.mLiveInfo.liveId,
                type = if (cardType == 1) 2L else 1L,
                userId = resp.userId
            )
        }
    }
}
