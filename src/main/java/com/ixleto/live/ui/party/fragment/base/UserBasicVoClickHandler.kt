/*
 * Opens the chat dialog for a tapped user, skipping null entries and the signed-in user's own id.
 */
package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

class UserBasicVoClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (UserBasicVo?) -> Unit {
    override fun invoke(vo: UserBasicVo?) {
        if (vo != null && vo.userId != UserSession.getUserId()) {
            fragment.showUserChatDialog(vo)
        }
    }
}
