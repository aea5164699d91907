/*
 * Stores a backpack barrage number response on the fragment's edit view as its barrageResp.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp

internal class BasePartySpectatorFragmentInitObserver17_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val resp = value as UserBackpackBarrageNumberResp
        val editView = this.fragment.editView
        // With no edit view yet, the response is dropped, not kept for later.
        if (editView != null) {
            editView.barrageResp = resp
        }
        return
    }
}
