/*
 * Maps a GameGroupVoResp to a lazy Sequence over its list, returned as Any?.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.GameGroupVoResp

internal object InitObserve12_1_gameVo_1 : Function1<GameGroupVoResp, Any?> {
    override fun invoke(it: GameGroupVoResp): Any? {
        return it.list.asSequence()
    }
}
