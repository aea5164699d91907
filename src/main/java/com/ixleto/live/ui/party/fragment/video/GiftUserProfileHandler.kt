/*
 * Opens the party profile popup for the user id delivered by the gift area.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 礼物区域点击用户：打开该用户的资料卡。
 */
internal class GiftUserProfileHandler(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a Long; any other type throws ClassCastException.
        val id = value as Long
        fragment.showPartyUserProfilePopup(id, true, null)
    }
}
