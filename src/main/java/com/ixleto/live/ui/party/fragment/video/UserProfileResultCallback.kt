/*
 * Turns a loaded profile response into a basic user value and shows the fragment's basic user
 * popup for it.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

internal class UserProfileResultCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<InfoOtherResp, Unit> {
    override fun invoke(resp: InfoOtherResp) {
        val userBasic = resp.toUserBasicVo()
        fragment.showUserBasicPopup(userBasic)
    }
}
