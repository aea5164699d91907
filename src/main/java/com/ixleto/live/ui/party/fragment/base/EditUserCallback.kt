/*
 * Inserts a mention of the user in a profile response into the party edit box, by user id and
 * nickname.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp

class EditUserCallback(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (InfoOtherResp) -> Unit {
    override fun invoke(resp: InfoOtherResp) {
        fragment.mPartyBinding.vEdit.insertAtUser(resp.userId, resp.nickname)
    }
}
