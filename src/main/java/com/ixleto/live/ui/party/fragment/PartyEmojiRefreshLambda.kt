/*
 * Ignores its Int argument and plays the animation held by giftGivingAnimationProxy.
 */
package com.ixleto.live.ui.party.fragment

internal class PartyEmojiRefreshLambda(private val fragment: PartySpectatorFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        fragment.giftGivingAnimationProxy.value.play()
    }
}
