/*
 * A suspending fetch of the app resource config from the live service that returns the response
 * unchanged.
 */
package com.ixleto.live.dialog

import com.ixleto.live.net.NetworkServices

suspend fun showNewLivingResource() =
    NetworkServices.getLiveService2().getAppResource()
