/*
 * Callback that mentions the response's user, by id and nickname, in the fragment's edit view.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp

private class SelectMoreCardAction(
    private val fragment: PartySpectatorFragment,
    private val resp: InfoOtherResp
) : Function0<Unit> {

    override fun invoke() {
        // Does nothing while liveEditView is null.
        fragment.liveEditView?.mentionUser(resp.userId, resp.nickname)
    }
}
