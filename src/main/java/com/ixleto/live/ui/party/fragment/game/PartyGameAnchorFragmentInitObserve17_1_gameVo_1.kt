/*
 * Maps a game group response to a lazy sequence over its list, returned as Any?.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.GameGroupVoResp

internal object PartyGameAnchorFragmentInitObserve17_1_gameVo_1 : (GameGroupVoResp) -> Any? {
    override fun invoke(it: GameGroupVoResp): Any? {
        return it.list.asSequence()
    }
}
