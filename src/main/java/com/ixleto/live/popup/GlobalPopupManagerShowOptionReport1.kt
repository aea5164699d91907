/*
 * Touch builder that marks the popup cancelable and returns the same handler.
 */
package com.ixleto.live.popup

import theme.TouchHandler

internal object GlobalPopupManagerShowOptionReport1 : Function1<TouchHandler, TouchHandler> {

    override fun invoke(self: TouchHandler): TouchHandler {
        val touch = self.touchHelper
        touch.isCancelable = true
        return self
    }
}
