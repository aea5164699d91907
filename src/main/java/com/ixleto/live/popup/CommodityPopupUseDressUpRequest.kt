/*
 * Suspending call that sends the UseDressUpBean to useDecoration and returns its result.
 */
package com.ixleto.live.popup

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UseDressUpBean

internal suspend fun useDressUpRequest(bean: UseDressUpBean) =
    NetworkServices.getUserService2().useDecoration(bean)
