/*
 * Unwraps a backpack ResultState with parseState and hands the Boolean to a new
 * InitObserveBackpackLambda, which shows or hides the red dot.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.functions.Function1

internal class InitObserveBackpackStateLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<ResultState<Boolean>, Unit> {
    override fun invoke(p1: ResultState<Boolean>) {
        p1.parseState(
            InitObserveBackpackLambda(
                fragment
            )
        )
    }
}
