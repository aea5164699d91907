/*
 * Unpacks an observed request result for every user, with no anchor check: success stores the
 * party game response on the fragment and errors are dropped.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve5(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (p1 as ResultState<Any>).parseState(
            BaiShunGamePlayFragmentInitObserve5_1(fragment),
            BaiShunGamePlayFragmentInitObserve5_2
        )
    }
}
