/*
 * Opens a chat dialog for the user chosen in the profile popup.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import account.UserSession

internal class PartyGameAnchorFragmentInitListener1_6_2(
    val fragment: PartyGameAnchorFragment
) : (UserBasicVo?) -> Unit {
    override fun invoke(it: UserBasicVo?) {
        // A null user is skipped, and so is the session's own user, so no one opens a chat with
        // themselves.
        if (it != null && it.userId != UserSession.userId) {
            fragment.showUserChatDialog(it)
        }
    }
}
