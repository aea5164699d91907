/*
 * Holds a file-private handler that takes an AppException and performs no action.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

private val CohostSiteCloseGuestCameraFailure = { it: AppException ->
}
