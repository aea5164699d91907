/*
 * Touch builder that makes the popup non-touchable, then applies the caller's optional block;
 * without a block it returns the same handler.
 */
package com.ixleto.live.popup

import theme.TouchHandler

internal class GlobalPopupManagerShowLiveSelectMoreCard1(
    private val block: (TouchHandler.() -> TouchHandler)?
) : Function1<TouchHandler, TouchHandler> {

    override fun invoke(self: TouchHandler): TouchHandler {
        val touch = self.touchHelper
        touch.isTouchable = false
        return block?.let { it(self) } ?: self
    }
}
