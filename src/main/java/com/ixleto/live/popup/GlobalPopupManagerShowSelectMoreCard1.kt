package com.ixleto.live.popup

import theme.TouchHandler

internal object GlobalPopupManagerShowSelectMoreCard1 : Function1<TouchHandler, TouchHandler> {

    /**
     * Disables touch and returns the same handler.
     */
    override fun invoke(self: TouchHandler): TouchHandler {
        val touch = self.touchHelper
        touch.isTouchable = false
        return self
    }
}
