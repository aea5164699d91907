/*
 * Sends the free gift captured at construction to the user picked in the selection dialog, always
 * with a send count of 3.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

class SendFreeGiftToUserAction(
    private val fragment: PartySpectatorFragment,
    private val resp: UserFreeGiftResp
) : Function1<UserBasicVo, Unit> {
    override fun invoke(value: UserBasicVo) {
        // If roomInfo or its liveId is null, nothing is sent and the chosen user is silently
        // dropped.
        val liveId = fragment.roomInfo?.liveId ?: return
        (fragment.mViewModel as PartySpectatorFragmentModel).sendFreeGift(
            userVo = value,
            userFreeGiftResp = resp,
            sendNum = 3,
            liveId = liveId,
        )
    }
}
