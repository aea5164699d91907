/*
 * Forwards a chosen user id unchanged to the fragment's onGiftUserSelected handler.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorGiftUserSelect(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(userId: Long) {
        fragment.onGiftUserSelected(userId)
    }
}
