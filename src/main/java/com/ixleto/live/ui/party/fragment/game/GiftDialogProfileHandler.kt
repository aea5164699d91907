/*
 * Takes a user ID as any Number, narrows it with toLong, and opens the fragment's party user
 * profile popup for that user.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/**
 * 礼物窗口头像点击回调
 */
internal class GiftDialogProfileHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<Number, Unit> {
    override fun invoke(userId: Number) {
        fragment.showPartyUserProfilePopup(userId.toLong(), true, null)
    }
}
