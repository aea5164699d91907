/*
 * Ignores the observed Int and refreshes the gift-giving animation proxy's value.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function1

internal class InitObserveIntLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.giftGivingAnimationProxy.value.refresh()
    }
}
