package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragment_initObserver1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // Any emitted value, null included, drops the gift animator's expired pooled beans; the
        // value itself is ignored.
        fragment.mGiftGivingAnimationProxy.recycleExpired()
    }
}
