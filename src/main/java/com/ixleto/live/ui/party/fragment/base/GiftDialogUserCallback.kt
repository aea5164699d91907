/*
 * Opens the party user profile popup for the given user id, passing true and null as the remaining
 * arguments.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class GiftDialogUserCallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(userId: Long) {
        fragment.showPartyUserProfilePopup(userId, true, null)
    }
}
