/*
 * Shows the cross PK settlement popup for a result and lets a user reported by that popup open
 * their profile through ObserverLambda44_1_1.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.cross_pk.CrossPkSettlementPopup
import com.ixleto.live.resp.back_resp.CrossRoomPkResultResp
import kotlin.jvm.internal.Lambda

internal class ObserverLambda44_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (CrossRoomPkResultResp) -> Unit {

    override fun invoke(resp: CrossRoomPkResultResp) {
        // A result with a null winningCamp shows nothing.
        if (resp.winningCamp != null) {
            val crossPkTeamType = fragment.mBinding.roomPkView.crossPkTeamType
            // A team type of -1 skips the popup.
            if (crossPkTeamType != -1) {
                CrossPkSettlementPopup.show(
                    fragment.requireContext(),
                    crossPkTeamType,
                    resp,
                    ObserverLambda44_1_1(fragment)
                )
            }
        }
    }
}
