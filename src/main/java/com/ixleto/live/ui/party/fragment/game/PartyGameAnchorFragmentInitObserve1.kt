/*
 * Ignores the emitted int and refreshes the gift-giving animation proxy.
 */
package com.ixleto.live.ui.party.fragment.game

internal class PartyGameAnchorFragmentInitObserve1(
    val fragment: PartyGameAnchorFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.giftGivingAnimationProxyLazy.value.refresh()
    }
}
