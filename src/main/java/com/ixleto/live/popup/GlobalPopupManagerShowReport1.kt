package com.ixleto.live.popup

import theme.TouchHandler

internal object GlobalPopupManagerShowReport1 : Function1<TouchHandler, TouchHandler> {

    /**
     * Makes the popup cancelable and returns the same handler.
     */
    override fun invoke(self: TouchHandler): TouchHandler {
        val touch = self.touchHelper
        touch.isCancelable = true
        return self
    }
}
