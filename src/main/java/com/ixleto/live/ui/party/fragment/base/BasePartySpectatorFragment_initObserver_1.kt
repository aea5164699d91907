package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragment_initObserver1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // Any emitted value, null included, resets the gift animation proxy; the value itself is
        // ignored.
        fragment.giftGivingAnimationProxy.reset()
    }
}
