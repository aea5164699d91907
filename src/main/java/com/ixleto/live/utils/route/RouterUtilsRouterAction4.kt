package com.ixleto.live.utils.route

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.base.ListResp

/**
 * Fetches the party sidebar list with status 0.
 */
val routerUtilsRouterAction4: suspend () -> ListResp<DisplayUserBean> = {
    NetworkServices.homeService2.getChatPartySidebar(status = 0)
}
