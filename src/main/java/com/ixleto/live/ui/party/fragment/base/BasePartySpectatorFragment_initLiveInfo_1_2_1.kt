/*
 * Callback that opens the party user profile popup for the given user id, passing true and null.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragment_initLiveInfo_1_2_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (Long) -> Unit {
    override fun invoke(targetUserId: Long) {
        fragment.showPartyUserProfilePopup(targetUserId, true, null)
    }
}
