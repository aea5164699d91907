/*
 * Success callback that overwrites the fragment's validCodeResp with each new response; a payload
 * of another type fails the cast.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.PartyGameValidCodeResp
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve6_1(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as PartyGameValidCodeResp
        fragment.validCodeResp = it
    }
}
