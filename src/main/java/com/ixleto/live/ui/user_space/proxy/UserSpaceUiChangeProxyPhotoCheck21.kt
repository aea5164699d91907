/*
 * Routes the popup choice. Index 1 opens the camera through the proxy. Every other index opens the
 * picture crop flow, whose resulting path is uploaded through UserSpaceUiChangeProxyPhotoCheck211.
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.utils.ImageCropUtils

class UserSpaceUiChangeProxyPhotoCheck21(
    val resp: InfoOtherResp,
    val proxy: UserSpaceUiChangeProxy
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == 1) {
            // index == 1 相机
            proxy.openCamera2()
            return
        }
        // The no-op UserSpaceUiChangeProxyPhotoCheck212 fills the first callback slot.
        ImageCropUtils.openPictureCrop(
            0f,
            0f,
            120,
            proxy.activity,
            UserSpaceUiChangeProxyPhotoCheck212,
            UserSpaceUiChangeProxyPhotoCheck211(resp = resp, proxy = proxy)
        )
    }
}
