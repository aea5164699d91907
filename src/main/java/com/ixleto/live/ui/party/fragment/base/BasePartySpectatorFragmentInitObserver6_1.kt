/*
 * Sets the header's follower indicator straight from the Boolean, so false clears it.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragmentInitObserver6_1(val fragment: BasePartySpectatorFragment<*, *>) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.mPartyBinding.vHeader.setUserFollower(it)
    }
}
