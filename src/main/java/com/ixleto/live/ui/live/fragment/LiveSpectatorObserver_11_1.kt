/*
 * Converts fetched user info into a DisplayUserBean and makes the fragment switch its displayed
 * user to it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toDisplayUserBean

internal class LiveSpectatorObserver_11_1(
    private val fragment: LiveSpectatorFragment,
) : (InfoOtherResp) -> Unit {
    override fun invoke(otherUserInfo: InfoOtherResp) {
        fragment.switchToDisplayUser(otherUserInfo.toDisplayUserBean())
    }
}
