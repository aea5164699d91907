/*
 * Callback that takes an image path and starts a crop of it on the proxy's activity.
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.utils.ImageCropUtils

class UserSpaceUiChangeProxyAgainCamera1(val proxy: UserSpaceUiChangeProxy) : (String) -> Unit {
    override fun invoke(it: String) {
        // The crop starts only while the adapter holds at most six entries: a size of 6 proceeds,
        // a size of 7 does nothing.
        if (proxy.getPhotoAdapter().data.size<=6)
        ImageCropUtils.startCropWithDefaults(proxy.activity, it, 0f, 0f, 60)
    }

}
