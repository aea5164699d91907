/*
 * Click handler for the random select widget that inserts a mention of the selected user into the
 * fragment's input.
 */
package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import android.view.View
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean
import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * Random select widget click: mentions the selected user in the input unless it is the current user.
 */
internal class SpectatorRandomSelectClickAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val bean: RandomSelectPayloadBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        val userId = bean.randomSelect.userId
        val userName = bean.randomSelect.nickname
        // Clicking one's own selection does nothing, and a user listed in banMessageUsers gets a
        // toast instead of the mention.
        if (userId != UserSession.getCurrentUserId()) {
            if (!fragment.banMessageUsers.contains(UserSession.getCurrentUserId())) {
                // If editView is null, the mention is skipped silently.
                fragment.editView?.insertAtUser(userId, userName)
            } else {
                ToastUtils.show(R.string.you_forbid_speak)
            }
        }
    }
}
