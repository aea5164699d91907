/*
 * Dispatches loaded user info by the from-type code: 4 and 6 open the user card for a room id
 * built from the response and extCmd, and 5 opens user info through LiveRoomUtils.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toDisplayUserRoomId
import com.ixleto.live.utils.LiveRoomUtils

internal class BasePartySpectatorFragmentInitObserver5_1(val fragment: BasePartySpectatorFragment<*, *>) : Function1<Triple<InfoOtherResp, String, Int?>, Unit> {
    override fun invoke(it: Triple<InfoOtherResp, String, Int?>) {
        val infoOtherResp = it.first
        val extCmd = it.second
        val fromType = it.third

        // Any other code, null included, takes the else branch, which builds the user info view on
        // the activity and then notifies roomListener, if one is set, with null.
        when (fromType) {
            4, 6 -> {
                val liveId = infoOtherResp.toDisplayUserRoomId(extCmd)
                fragment.onUserCardClick(liveId)
            }

            5 -> LiveRoomUtils.openUserInfo(fragment.requireContext(), infoOtherResp, fromType, extCmd, 84)
            else -> {
                LiveRoomUtils.buildUserInfo(infoOtherResp)
                    .c(fragment.requireActivity())
                fragment.roomListener?.onUserAction(null)
            }
        }
    }
}
