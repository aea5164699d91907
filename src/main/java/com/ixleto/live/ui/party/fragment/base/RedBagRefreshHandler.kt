/*
 * Reloads the room's red bag list, and does nothing when the room id is null.
 */
package com.ixleto.live.ui.party.fragment.base

class RedBagRefreshHandler(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.mLiveInfo.roomId?.let { fragment.viewModel.getRedBagList(it) }
    }
}
