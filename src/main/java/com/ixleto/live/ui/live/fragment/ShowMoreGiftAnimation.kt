/*
 * Turns the gift-animation switch into widget updates: the gift widget and the magic lamp widget
 * both get the new on/off flag, and any floating gifts are then cleared.
 */
package com.ixleto.live.ui.live.fragment

class ShowMoreGiftAnimation(private val fragment: LiveSpectatorFragment): Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        with(fragment) {
            mBinding.widgetGift.configure(p1, true)
            mBinding.widgetMagicLamp.setIsOpenGiftAnimation(p1)
            floatingGiftProxy?.clearAll()
        }
    }
}
