/*
 * Reloads room user data by delegating to the fragment's refreshUserData each time it is invoked.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function0

internal class QueryRoomUserHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.refreshUserData()
    }
}
