/*
 * Opens the lucky-bag link for the first user in a sidebar list result.
 */
package com.ixleto.live.utils.route

import android.app.Activity
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.base.ListResp
import com.ixleto.live.utils.LiveRoomUtils

class RouterUtilsRouterAction5(
    private val activity: Activity,
) : (ListResp<DisplayUserBean>) -> Unit {
    override fun invoke(result: ListResp<DisplayUserBean>) {
        // An empty list opens nothing.
        result.list.getOrNull(0)?.run {
            LiveRoomUtils.openLink(activity, this, "native://action=luckyBag")
        }
    }
}
