/*
 * Handles an observed request result only when the fragment is the anchor: success shows a
 * modified-successfully toast and errors are dropped, so other users see nothing.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve7(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val state = p1 as ResultState<Any>
        if (fragment.mIsAnchor) {
            state.parseState(
                BaiShunGamePlayFragmentInitObserve7_1,
                BaiShunGamePlayFragmentInitObserve7_2
            )
        }
    }
}
