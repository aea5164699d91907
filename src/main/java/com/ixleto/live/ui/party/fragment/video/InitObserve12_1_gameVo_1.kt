package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.GameGroupVoResp
import kotlin.collections.w_2

/**
 * Maps a game group response to its list.
 */
internal object InitObserve12_1_gameVo_1 : Function1<GameGroupVoResp, Any?> {
    override fun invoke(it: GameGroupVoResp): Any? {
        return w_2.L(it.list)
    }
}
