/*
 * Applies one Boolean flag to both the gift widget and the magic lamp widget, then clears the
 * entry screen proxy.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentJustLiveBinding

// Toggles gift animations
internal class LiveVideoFragmentShowMore2(
    private val fragment: LiveVideoFragment
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        val shouldShow = p0 as Boolean
        (fragment.binding as FragmentJustLiveBinding).widgetGift.configure(shouldShow, true)
        (fragment.binding as FragmentJustLiveBinding).widgetMagicLamp.setIsOpenGiftAnimation(shouldShow)
        // This runs for both true and false; a null proxy is skipped.
        fragment.entryScreenProxy?.clearAll()
        return Unit
    }
}
