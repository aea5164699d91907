/*
 * Opens the gift dialog with the room info converted to a basic user, plus the given Long. When
 * roomInfo is absent, null is passed instead.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.toUserBasic

internal class PartyGiftLambda(private val fragment: PartySpectatorFragment) : (Long) -> Unit {

    override fun invoke(it: Long) {
        val room = fragment.roomInfo
        fragment.getGiftDialogProxy()?.openGiftDialog(room?.toUserBasic(), it)
    }
}
