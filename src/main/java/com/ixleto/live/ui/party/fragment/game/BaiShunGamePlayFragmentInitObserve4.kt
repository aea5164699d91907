/*
 * Handles a request result for the anchor only, so other users ignore it. Success runs a callback
 * that just reads mIsAnchor, and errors are dropped, so the result changes no state.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentInitObserve4(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val state = p1 as ResultState<Any>
        if (fragment.mIsAnchor) {
            state.parseState(
                BaiShunGamePlayFragmentInitObserve4_1(fragment),
                BaiShunGamePlayFragmentInitObserve4_2
            )
        }
    }
}
