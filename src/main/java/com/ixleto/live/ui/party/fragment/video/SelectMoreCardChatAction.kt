/*
 * Callback bound to one user's info that inserts an at-mention of their id and nickname into the
 * fragment's edit view, doing nothing if that view is null.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.resp.back_resp.InfoOtherResp

class SelectMoreCardChatAction(private val fragment: PartyVideoSpectatorFragment, private val resp: InfoOtherResp) : Function0<Unit> {
    override fun invoke() {
        fragment.editView?.insertAtUser(resp.userId, resp.nickname)
    }
}
