/*
 * Inserts an at-mention with the user's id and nickname into the edit view, and does nothing when
 * editView is null.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class BasePartySpectatorFragmentShowPartyUserProfilePopup5(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (InfoOtherResp) -> Unit {
    override fun invoke(info: InfoOtherResp) {
        fragment.editView?.insertAtUser(info.userId, info.nickname)
    }
}
