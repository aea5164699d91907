/*
 * Refreshes the gift-giving proxy on every state value, including null.
 */
package com.ixleto.live.ui.party.fragment.base

class LiveStateObserver(private val fragment: BasePartyAnchorFragment<*, *>) : (Int?) -> Unit {
    override fun invoke(state:Int?) = fragment.giftGivingProxy.refresh()
}
