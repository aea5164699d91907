/*
 * Shows the footer's game entry only for a non-empty list, and stores the list in
 * GameUtils.pendingGameIds, a property held outside this fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.ui.game.GameUtils
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver4Callback(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<List<Any>, Unit> {

    override fun invoke(list: List<Any>) {
        fragment.binding.vFooter.setGameVisible(list.size > 0)
        GameUtils.pendingGameIds = list
    }
}
