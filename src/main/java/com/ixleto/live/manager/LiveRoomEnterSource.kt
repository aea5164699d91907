package com.ixleto.live.manager

/**
 * How a live room was entered: by swiping or by tapping.
 */
enum class LiveRoomEnterSource {
    SCROLL,  // 滑动进入
    CLICK    // 点击进入
}
