/*
 * Handles a click on the random-select widget by inserting an at-mention of the selected user into
 * the chat input, provided the selected user is someone other than the current user.
 */
package com.ixleto.live.ui.party.fragment.base

import account.UserSession
import android.view.View
import com.ixleto.live.im.sfs.bean.live.payload.RandomSelectPayloadBean
import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal class RandomSelectClickAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val bean: RandomSelectPayloadBean,
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(v: View) {
        val userId = bean.randomSelect.userId
        val nickname = bean.randomSelect.nickname
        // If the selected user is the current user, the click is ignored without any toast.
        if (userId != UserSession.getUserId2()) {
            // A current user listed in banMessageUsers gets a forbid-speak toast instead of the
            // mention.
            if (!fragment.banMessageUsers.contains(UserSession.getUserId2())) {
                fragment.mPartyBinding.vEdit.insertAtUser(userId, nickname)
            } else {
                ToastUtils.show(R.string.you_forbid_speak)
            }
        }
    }
}
