/*
 * Selector that returns the first element of the response list, or null when the list is empty.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.GameGroupVoResp

internal object BasePartySpectatorFragment_initObserver_14_1_gameVo_1 : (GameGroupVoResp) -> Any? {
    override fun invoke(resp: GameGroupVoResp): Any? = resp.list.firstOrNull()
}
