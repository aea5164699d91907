/*
 * Receives the path produced by the picture crop and forwards it, with resp, to proxy.uploadPhoto.
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.resp.back_resp.InfoOtherResp

class UserSpaceUiChangeProxyPhotoCheck211(
    val resp: InfoOtherResp,
    val proxy: UserSpaceUiChangeProxy
) : (String) -> Unit {
    override fun invoke(it: String) {
        proxy.uploadPhoto(resp, it)
    }
}
