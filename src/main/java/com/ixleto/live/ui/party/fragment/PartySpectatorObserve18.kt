/*
 * Turns a lamp countdown event into a lottery request for the current room, passing the room's
 * user id and the event index widened to Long.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.bean.MagicLampCountDownBean
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

class PartySpectatorObserve18(private val fragment: PartySpectatorFragment) : Function1<MagicLampCountDownBean, Unit> {

    override fun invoke(t: MagicLampCountDownBean) {
        // If the fragment has no room info yet, the event is dropped and no request is made.
        val roomInfo = fragment.roomInfo ?: return
        val liveId = roomInfo.getUserId()
        (fragment.viewModel as PartySpectatorFragmentModel).requestLampLottery(liveId, t.index.toLong())
    }
}
