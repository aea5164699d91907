/*
 * Opens the cross PK ranking list popup with the received ranking data. The popup is tied to the
 * team type currently held by the room PK view.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.cross_pk.CrossPkRankingListPopup
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkRankResp
import kotlin.jvm.internal.Lambda

internal class ObserverLambda45_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (LiveCrossRoomPkRankResp) -> Unit {

    override fun invoke(liveCrossRoomPkRankResp: LiveCrossRoomPkRankResp) {
        val crossPkTeamType = fragment.mBinding.roomPkView.crossPkTeamType
        // A team type of -1 skips the popup.
        if (crossPkTeamType != -1) {
            CrossPkRankingListPopup.show(fragment.requireContext(), crossPkTeamType, liveCrossRoomPkRankResp)
        }
    }
}
