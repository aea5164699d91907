/*
 * When the live follower widget is visible, passes its view rectangle through a_2.p and hands the
 * result to the fragment's view rectangle update.
 */
package com.ixleto.live.ui.party.fragment

import kotlin.reflect.full.a_2

class PublicMessageCoroutineAction(
    private val fragment: PartySpectatorFragment
) {
    fun invoke() {
        val widgetLiveFollower = fragment.mPartyBinding.widgetLiveFollower
        // 0 is View.VISIBLE, so a hidden or gone widget skips the update.
        if (widgetLiveFollower.visibility == 0) {
            fragment.updateViewRects(a_2.p(fragment.getViewRect(widgetLiveFollower)))
        }
    }
}
