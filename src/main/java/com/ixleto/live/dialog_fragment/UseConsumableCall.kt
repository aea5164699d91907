/*
 * Suspending wrapper that sends a UseConsumableRequest through the user service's useConsumable
 * call.
 */
package com.ixleto.live.dialog_fragment

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UseConsumableRequest

internal suspend fun useConsumable(request: UseConsumableRequest) =
    NetworkServices.getUserService2().useConsumable(request)
