/*
 * Returns the game group response's list as a lazy sequence, typed as Any?.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.GameGroupVoResp

class InitObserve16_1_gameVo_1 : (GameGroupVoResp) -> Any? {
    override fun invoke(resp: GameGroupVoResp): Any? {
        return resp.list.asSequence()
    }
}
