/*
 * Callback from the online-user popup that refreshes the party countdown when given null, and
 * otherwise opens the gift dialog aimed at that user.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import account.UserSession

internal class BasePartySpectatorFragment_initListener_1_5_1_2(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (UserBasicVo?) -> Unit {
    override fun invoke(vo: UserBasicVo?) {
        when {
            vo == null -> {
                fragment.refreshPartyCountDown()
            }

            // A user equal to the session's own id matches no branch, so nothing happens.
            vo.userId != UserSession.getUserId() -> {
                fragment.countDownHelper?.showGiftDialog(
                    toUser = vo,
                )
            }
        }
    }
}
