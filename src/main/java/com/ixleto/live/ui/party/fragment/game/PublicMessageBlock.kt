/*
 * When the follower widget is visible, computes its view offset and passes it, converted through
 * a_2.p, to updateMessageOffset.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.ui.live.widget.CallSendGiftView

import kotlin.reflect.full.a_2
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal fun PartyGameSpectatorFragment.publicMessageBlock() {
    val widgetLiveFollower: View = mBinding.widgetLiveFollower
    // A visibility of 0 is View.VISIBLE, so when the widget is INVISIBLE or GONE the message
    // offset is left unchanged.
    if (widgetLiveFollower.visibility == 0) {
        val followerView: CallSendGiftView = mBinding.widgetLiveFollower
        updateMessageOffset(a_2.p(getViewOffset(followerView)))
    }
}
