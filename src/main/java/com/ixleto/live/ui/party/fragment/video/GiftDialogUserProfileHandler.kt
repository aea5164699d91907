/*
 * Casts the incoming value to a user id and opens that user's party profile popup, passing true
 * and null as the other arguments.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 礼物弹窗想查看某个用户资料：打开该用户的资料卡。
 */
internal class GiftDialogUserProfileHandler(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val userId = value as Long
        fragment.showPartyUserProfilePopup(userId, true, null)
    }
}
