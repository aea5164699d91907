/*
 * Shows the fragment's user dialog for a user chosen in the profile popup.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import account.UserSession

class InitListener1_5_2(private val fragment: PartyAnchorFragment) : (UserBasicVo?) -> Unit {
    override fun invoke(user: UserBasicVo?) {
        // Null users and the signed-in user are skipped, so no dialog opens for oneself.
        if (user != null && user.userId != UserSession.currentUserId())
            fragment.apply {
                showUserDialog(user)
            }
    }
}
