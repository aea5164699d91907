/*
 * An error handler that accepts an AppException and takes no action.
 */
package com.ixleto.live.popup

import com.ixleto.live.common.network.AppException

internal val CommodityPopupUseDressUpError: (AppException) -> Unit = { _ -> }
