/*
 * Receives the card list loaded for a user. Only when the list holds items does it open the select
 * more card popup with it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class LiveVideoFragmentShowUserProfile2Item(
    private val fragment: LiveVideoFragment,
    private val resp: InfoOtherResp
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        // A null or empty list shows no popup.
        val list = p0 as List<*>?
        if (!list.isNullOrEmpty()) {
            // The callback is ShowSelectCard, which is bound to the same resp.
            GlobalPopupManager.showLiveSelectMoreCard(
                fragment.requireContext(), null, fragment,
                fragment.viewModel, resp, fragment.roomInfo.liveId,
                fragment.roomInfo.userId, fragment.cardList, false,
                LiveVideoFragmentShowSelectCard(fragment, resp),
                list)
        }
        return Unit
    }
}
