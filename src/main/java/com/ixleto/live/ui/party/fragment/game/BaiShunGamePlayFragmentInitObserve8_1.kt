package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.PartyGameSettlementResp
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve8_1(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val it = p1 as List<PartyGameSettlementResp>
        // Each success passes the list as received, with nothing to do on dismiss.
        fragment.showPartyGameBalancePopup(it) {}
    }
}
