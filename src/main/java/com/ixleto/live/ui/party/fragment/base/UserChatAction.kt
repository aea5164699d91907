/*
 * Opens the fragment's chat dialog with the user from a profile response, converted to a basic
 * user value.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

class UserChatAction(private val fragment: BasePartyAnchorFragment<*, *>) : (InfoOtherResp) -> Unit {
    override fun invoke(resp: InfoOtherResp) {
        fragment.showUserChatDialog(resp.toUserBasicVo())
    }
}
