/*
 * Shows the cross PK settlement popup for a result, but only when the result has a winning camp
 * and the PK view reports a team type other than -1.
 */
package com.ixleto.live.ui.live.fragment

import android.content.Context
import com.ixleto.live.popup.cross_pk.CrossPkSettlementPopup
import com.ixleto.live.resp.back_resp.CrossRoomPkResultResp
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver40Callback(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<CrossRoomPkResultResp, Unit> {

    override fun invoke(crossRoomPkResultResp: CrossRoomPkResultResp) {
        if (crossRoomPkResultResp.winningCamp != null) {
            val crossPkTeamType = fragment.binding.roomPkView.crossPkTeamType
            if (crossPkTeamType != -1) {
                val companion = CrossPkSettlementPopup.Companion
                val requireContext: Context = fragment.requireContext()
                // The callback given here opens the profile of whichever user the popup passes
                // back.
                companion.show(requireContext, crossPkTeamType, crossRoomPkResultResp, LiveVideoFragmentInitObserver40UserCallback(fragment))
            }
        }
    }
}
