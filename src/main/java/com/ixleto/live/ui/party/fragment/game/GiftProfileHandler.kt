/*
 * Opens the party user profile popup for the given user ID, converting the Number argument to a
 * Long first.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/**
 * 打开个人信息回调
 */
internal class GiftProfileHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<Number, Unit> {
    override fun invoke(it: Number) {
        fragment.showPartyUserProfilePopup(it.toLong(), true, null)
    }
}
