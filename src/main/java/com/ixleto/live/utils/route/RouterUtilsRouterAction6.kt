/*
 * A suspend request that fetches the live-show message from the home service.
 */
package com.ixleto.live.utils.route

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveShowMessageResp

val routerUtilsRouterAction6: suspend () -> ApiResponse<LiveShowMessageResp> = {
    NetworkServices.homeService2.getLiveShowMessage()
}
