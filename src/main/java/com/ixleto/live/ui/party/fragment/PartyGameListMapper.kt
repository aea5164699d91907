package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.GameGroupVoResp

/**
 * Copies the response list, so later changes to the response do not reach the caller.
 */
internal object PartyGameListMapper : (GameGroupVoResp) -> List<GameGroupVo> {

    override fun invoke(it: GameGroupVoResp): List<GameGroupVo> {
        return it.list.toList()
    }
}
