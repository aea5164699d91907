/*
 * Observer that ignores the emitted value and plays the gift-giving animation on every emission.
 */
package com.ixleto.live.ui.party.fragment.video

internal class InitObserve1(private val fragment: PartyVideoSpectatorFragment) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        fragment.giftGivingAnimation.value.playAnimation()
    }
}
