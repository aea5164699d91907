/*
 * A callback that takes the user picked in the free gift select dialog and asks the view model to
 * send the held free gift to that user in the current live room.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class BottomBuilderAction8Gift(
    private val fragment: PartyGameSpectatorFragment,
    private val gift: UserFreeGiftResp,
) : (UserBasicVo) -> Unit {
    override fun invoke(vo: UserBasicVo) {
        val liveInfo = fragment.mLiveInfo
        // Without live info there is no live id, and the gift is not sent.
        if (liveInfo != null) {
            val liveId = liveInfo.liveId
            fragment.mViewModel.sendFreeGift(vo, gift, 4, liveId)
        }
    }
}
