/*
 * Zero-argument callback that asks the fragment to show its game list.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BottomGameListAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.showGameList()
    }
}
