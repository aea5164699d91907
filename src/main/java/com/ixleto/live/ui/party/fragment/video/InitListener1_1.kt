/*
 * Receives a gift config id and, if the fragment's countDownHelper is set, calls showGiftDialog
 * with liveRoomInfo converted by toUserBasic and that id as giftConfigId; a null liveRoomInfo
 * passes a null user.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.im.sfs.bean.live.toUserBasic

internal class InitListener1_1(private val fragment: PartyVideoSpectatorFragment) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        val giftDialogProxy = fragment.countDownHelper
        if (giftDialogProxy != null) {
            giftDialogProxy.showGiftDialog(fragment.liveRoomInfo?.toUserBasic(), giftConfigId = p1)
        }
    }
}
