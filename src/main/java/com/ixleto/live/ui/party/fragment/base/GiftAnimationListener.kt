package com.ixleto.live.ui.party.fragment.base

/**
 * Reacts when the settings switch toggles gift animation by applying the setting to the
 * gift animation view and the magic lamp view and clearing the entry screen proxy.
 */
internal class GiftAnimationListener(
    private val fragment: BasePartyAnchorFragment<*, *>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Applies the setting to the gift view, the magic lamp view and the entry screen proxy
        // together.
        fragment.mPartyBinding.widgetGift.configure(enabled, true)
        fragment.mPartyBinding.widgetMagicLamp.setIsOpenGiftAnimation(enabled)
        // Clears queued entry effects so ones started under the previous setting do not linger.
        fragment.mEntryScreenAnimationProxy.clearAll()
    }
}
