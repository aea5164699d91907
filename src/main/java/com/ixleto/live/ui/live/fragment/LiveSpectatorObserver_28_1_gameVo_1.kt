/*
 * Singleton mapper that copies a game group's list into a new mutable list.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.GameGroupVoResp

internal object LiveSpectatorObserver_28_1_gameVo_1 :
    (GameGroupVoResp) -> MutableList<*> {
    override fun invoke(it: GameGroupVoResp): MutableList<*> {
        return it.list.toMutableList()
    }
}
