/*
 * Whenever the observed integer arrives, replays the gift-giving animation; the value itself does
 * not change what plays.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.ui.party.utils.GiftGivingAnimator

class InitObserve1(private val fragment: PartyAnchorFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val proxy = (fragment.giftGivingProxy.value as GiftGivingAnimator)
        proxy.playAnimation()
    }
}
