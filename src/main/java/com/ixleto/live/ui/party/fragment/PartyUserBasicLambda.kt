/*
 * Handles a basic user passed back to it. Null opens the general gift panel, another user becomes
 * the gift target, and the viewer's own entry is ignored.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import account.UserSession

internal class PartyUserBasicLambda(private val fragment: PartySpectatorFragment) :
    (UserBasicVo?) -> Unit {

    override fun invoke(it: UserBasicVo?) {
        when {
            null == it -> fragment.openGiftPanel()
            it.userId != UserSession.userId -> fragment.getGiftDialogProxy()
                ?.showTarget(target = it)
        }
    }
}
