/*
 * Unpacks an observed request result for every user: success hands the settlement list to the
 * fragment's balance popup, and errors are dropped silently.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve8(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (p1 as ResultState<Any>).parseState(
            BaiShunGamePlayFragmentInitObserve8_1(fragment),
            BaiShunGamePlayFragmentInitObserve8_2
        )
    }
}
