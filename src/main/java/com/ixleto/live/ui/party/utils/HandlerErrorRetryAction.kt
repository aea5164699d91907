/*
 * This error-retry callback marks the entry source as a click. With goNext, it moves to the next
 * page when the adapter has a bean there, or else reloads the current bean's room. Without goNext,
 * it closes the room.
 */
package com.ixleto.live.ui.party.utils

import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LiveRoomEnterSource

internal class HandlerErrorRetryAction(
    private val proxy: RoomControlProxy,
    private val goNext: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        LiveRoomState.enterSource = LiveRoomEnterSource.CLICK
        if (goNext) {
            val nextItem = proxy.mViewPager.currentItem + 1
            if (proxy.mAdapter.getBean(nextItem) != null) {
                proxy.mViewPager.currentItem = nextItem
            } else {
                proxy.currentBean?.let {
                    proxy.mAutoGetRoomProxy.loadRoom(it.id)
                }
            }
        } else {
            proxy.mOnRoomControlListener.onCloseRoom()
        }
    }
}
