/*
 * Opens a chat dialog for a user picked in the profile popup.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import account.UserSession
import kotlin.jvm.functions.Function1

internal class InitListenerUserSelectedLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<UserBasicVo?, Unit> {
    override fun invoke(p1: UserBasicVo?) {
        // Null users and the logged-in user are both skipped, so no chat opens with oneself.
        if (p1 != null && p1.userId != UserSession.getUserId()) {
            fragment.showUserChatDialog(p1)
        }
    }
}
