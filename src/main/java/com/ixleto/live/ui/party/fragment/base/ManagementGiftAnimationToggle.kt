package com.ixleto.live.ui.party.fragment.base

/**
 * 礼物动画开关过程类: (Boolean) -> Unit
 * 行为: configure widgetGift + magic lamp + clearAll entry animations
 */
internal class ManagementGiftAnimationToggle(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The gift widget and the magic lamp take the same flag. Queued entry animations are
        // cleared whatever the new value is.
        fragment.mPartyBinding.widgetGift.configure(it, true)
        fragment.mPartyBinding.widgetMagicLamp.setIsOpenGiftAnimation(it)
        fragment.mEntryScreenAnimationProxy.clearAll()
    }
}
