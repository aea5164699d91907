/*
 * Predicate that returns true only while the lucky-gift effect view has not started.
 */
package com.ixleto.live.ui.party.fragment.base

internal class BasePartySpectatorFragment_initListener_1_26(
    val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Boolean {
    override fun invoke(): Boolean = !fragment.mPartyBinding.viewLuckyGiftEffect.started
}
