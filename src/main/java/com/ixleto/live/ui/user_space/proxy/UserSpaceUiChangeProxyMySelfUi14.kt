/*
 * Click handler that starts the photo check for resp only when its cover photo has status 1. A
 * missing cover photo or any other status returns without action.
 */
package com.ixleto.live.ui.user_space.proxy

import android.view.View
import com.ixleto.live.resp.back_resp.InfoOtherResp

class UserSpaceUiChangeProxyMySelfUi14(
    val resp: InfoOtherResp,
    val proxy: UserSpaceUiChangeProxy
) : (View) -> Unit {
    override fun invoke(it: View) {
        // 获取封面照片，若为空则返回 null；再安全访问其 status
        val status: Int? = resp.coverPhoto?.status
        val shouldOpen = (status == 1)
        if (shouldOpen.not()) {
            return
        }
        proxy.photoCheck(resp)
    }
}
