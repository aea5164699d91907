/*
 * Routes a result state holding a list through parseState, which gives a successful list to a
 * callback that updates the footer.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver4(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<ResultState<List<Any>>, Unit> {

    override fun invoke(resultState: ResultState<List<Any>>) {
        parseState(resultState, LiveVideoFragmentInitObserver4Callback(fragment))
    }
}
