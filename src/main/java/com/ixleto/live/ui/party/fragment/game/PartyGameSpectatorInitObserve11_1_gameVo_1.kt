package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.GameGroupVoResp

object PartyGameSpectatorInitObserve11_1_gameVo_1 : Function1<GameGroupVoResp, Any?> {
    override fun invoke(resp: GameGroupVoResp): Any? {
        // Passes resp.list through asSequence and returns that result.
        return resp.list.asSequence()
    }
}
