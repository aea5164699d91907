/*
 * Shows the cross PK ranking list popup with the received ranking when the PK view's team type is
 * not -1.
 */
package com.ixleto.live.ui.live.fragment

import android.content.Context
import com.ixleto.live.popup.cross_pk.CrossPkRankingListPopup
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkRankResp
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver41Callback(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<LiveCrossRoomPkRankResp, Unit> {

    override fun invoke(liveCrossRoomPkRankResp: LiveCrossRoomPkRankResp) {
        val crossPkTeamType = fragment.binding.roomPkView.crossPkTeamType
        // Unlike the settlement callback, no response field is checked; any response is shown
        // whenever the team type isn't -1.
        if (crossPkTeamType != -1) {
            val companion = CrossPkRankingListPopup.Companion
            val requireContext: Context = fragment.requireContext()
            companion.show(requireContext, crossPkTeamType, liveCrossRoomPkRankResp)
        }
    }
}
