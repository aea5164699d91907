/*
 * Converts a loaded InfoOtherResp with toUserBasicVo and passes the result to the fragment's
 * showProfileUser, holding no state of its own.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyUserProfileLoaded(
    private val fragment: PartyGameSpectatorFragment
) : (InfoOtherResp) -> Unit {
    override fun invoke(user: InfoOtherResp) {
        fragment.showProfileUser(user.toUserBasicVo())
    }
}
