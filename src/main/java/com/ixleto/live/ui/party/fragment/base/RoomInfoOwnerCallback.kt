/*
 * Opens the party profile popup for a tapped owner id, converted to Long.
 */
package com.ixleto.live.ui.party.fragment.base

class RoomInfoOwnerCallback(private val fragment: BasePartyAnchorFragment<*, *>) : (Number) -> Unit {
    override fun invoke(uid: Number) {
        fragment.showPartyUserProfilePopup(uid.toLong(), true, null)
    }
}
