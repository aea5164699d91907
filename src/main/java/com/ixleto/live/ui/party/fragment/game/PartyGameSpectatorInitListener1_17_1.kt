package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.Rank

// Clicking a rank entry does nothing here
object PartyGameSpectatorInitListener1_17_1 : Function1<Rank, Unit> {

    /**
     * Intentionally empty so rank clicks in the contribution list are ignored.
     */
    override fun invoke(it: Rank) {

    }
}
