/*
 * Callback that opens the party profile popup for the given user id.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragment_initListener_1_5_1_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (Long) -> Unit {
    override fun invoke(targetUserId: Long) {
        fragment.showPartyUserProfilePopup(targetUserId, true, null)
    }
}
