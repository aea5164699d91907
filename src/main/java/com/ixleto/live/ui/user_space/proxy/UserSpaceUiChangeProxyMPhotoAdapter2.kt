/*
 * Factory function object: every invoke builds and returns a new MePhotoAdapter.
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.adapter.MePhotoAdapter

object UserSpaceUiChangeProxyMPhotoAdapter2:
    () -> MePhotoAdapter {
    override fun invoke(): MePhotoAdapter {

        return MePhotoAdapter()
    }
}
