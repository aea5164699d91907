/*
 * Factory function object: every invoke builds and returns a new UserBannerAdapter.
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.adapter.user_space.UserBannerAdapter

object UserSpaceUiChangeProxyMBannerAdapter2:
    () -> UserBannerAdapter {
    override fun invoke(): UserBannerAdapter {
        return UserBannerAdapter()
    }
}
