/*
 * An error handler that accepts an Exception and takes no action.
 */
package com.ixleto.live.popup

internal val CommodityPopupSetMarksError: (Exception) -> Unit = { _ -> }
