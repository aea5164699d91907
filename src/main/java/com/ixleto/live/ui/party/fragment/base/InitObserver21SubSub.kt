package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class InitObserver21SubSub(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (Long) -> Unit {

    /**
     * Tapping a user in the settlement popup (it passes the user id) opens that user's profile.
     */
    override fun invoke(userId: Long) {
        fragment.showPartyUserProfilePopup(userId, true, null)
    }
}
