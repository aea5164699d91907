/*
 * Given a sender id, opens the gift popup with that id as receiver and the live info as user
 * basic; skipped when giftViewManager is null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyGameSpectatorInitListener1_1(private val fragment: PartyGameSpectatorFragment) : Function1<Long, Unit> {

    override fun invoke(senderId: Long) {
        val giftManager = fragment.giftViewManager
        giftManager?.showGiftPopup(synthesizedUserBasic = fragment.liveInfo?.toUserBasic(), receiverId = senderId)
    }
}
