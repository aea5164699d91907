/*
 * Success callback that replaces the fragment's partyGameResp with each new response; a payload of
 * another type fails the cast.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.PartyGameResp
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve5_1(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as PartyGameResp
        fragment.partyGameResp = it
    }
}
