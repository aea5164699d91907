/*
 * Returns true only while the lucky gift effect view has not started.
 */
package com.ixleto.live.ui.party.fragment.base

class LuckyGiftEffectVisibleCheck(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Boolean {
    override fun invoke() = !fragment.mPartyBinding.viewLuckyGiftEffect.started
}
