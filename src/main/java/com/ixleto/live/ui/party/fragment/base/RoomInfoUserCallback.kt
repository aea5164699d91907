/*
 * Converts any Number user id to Long and opens that user's party profile popup.
 */
package com.ixleto.live.ui.party.fragment.base

/** 房间信息：点用户 → 资料页。 */
class RoomInfoUserCallback(private val fragment: BasePartyAnchorFragment<*, *>) : (Number) -> Unit {
    override fun invoke(uid: Number) {
        fragment.showPartyUserProfilePopup(uid.toLong(), true, null)
    }
}
