/*
 * Maps a game group response to a new list that holds its games, so the result is separate from
 * the response's own collection.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.resp.back_resp.GameVo

internal object PartyGameListMapper : (GameGroupVoResp) -> List<GameVo> {

    override fun invoke(it: GameGroupVoResp): List<GameVo> {
        return it.list.toList()
    }
}
