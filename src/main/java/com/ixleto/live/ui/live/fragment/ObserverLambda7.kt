/*
 * Observes a state carrying a list of game ids and passes it to parseState with ObserverLambda7_1
 * as the only handler.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class ObserverLambda7(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (ResultState<List<Long>>) -> Unit {

    override fun invoke(resultState: ResultState<List<Long>>) {
        parseState(resultState, ObserverLambda7_1(fragment))
    }
}
