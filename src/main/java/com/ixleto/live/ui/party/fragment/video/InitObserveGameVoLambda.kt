package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.GameGroupVoResp
import kotlin.jvm.functions.Function1

internal object InitObserveGameVoLambda :
    Function1<GameGroupVoResp, Any?> {
    /**
     * Passes the response's list to asSequence and returns its result as Any?.
     */
    override fun invoke(gameGroupVoResp: GameGroupVoResp): Any? {
        return gameGroupVoResp.list.asSequence()
    }
}
