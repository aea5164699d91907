package com.ixleto.live.utils.route

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.base.ListResp

/**
 * Fetches the first page (page number 0) of the party sidebar list.
 */
val routerUtilsRouterAction4: suspend () -> ApiResponse<ListResp<DisplayUserBean>> = {
    NetworkServices.homeService2.getChatPartySidebar(pageNumber = 0)
}
