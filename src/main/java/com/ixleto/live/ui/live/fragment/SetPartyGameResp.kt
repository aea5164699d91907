/*
 * Success callback for the party-game request that overwrites the fragment's partyGame with the
 * latest response.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.PartyGameResp
import kotlin.jvm.internal.Lambda

class SetPartyGameResp(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (PartyGameResp) -> Unit {
    override fun invoke(resp: PartyGameResp) {
        fragment.partyGame = resp
    }
}
