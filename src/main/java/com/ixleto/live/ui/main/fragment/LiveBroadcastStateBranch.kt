/*
 * For each state message, works on the live-broadcast pager's helper: when the changed user is the
 * helper's current user and has stopped living or is calling, the next item is dropped and the
 * queue drained with its user id. When the message is about the current item's user and its living
 * or calling value differs, the item gets a copy with the new state and is redrawn. If that item
 * is then not living, the pager advances one page or the queue is drained.
 */
package com.ixleto.live.ui.main.fragment

import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage
import com.ixleto.live.resp.back_resp.copyState

/**
 * UserStateHandler's kind 3, moved aside: the live-broadcast pager screen (LiveBroadcastFragment)
 * is not in the tree and nothing creates a kind-3 handler, so this stays out of the build
 * (build-excluded.txt, README) until that screen exists.
 */
internal fun liveBroadcastStates(owner: Any, list: List<UserStateMessage>) {
    // The cast throws for any owner that is not this fragment.
    val fragment = owner as LiveBroadcastFragment
    val helper = fragment.mLiveBroadHelper
    for (msg: UserStateMessage in list) {
        val changedUserId: Long = msg.state.userId
        val currentUserId: Long? = helper.currentUserId()
        val adapter = helper.adapter
        if (currentUserId != null && changedUserId == currentUserId) {
            val endByCall = msg.state.living == 0 || msg.state.calling == 1
            if (endByCall) {
                // 结束或通话中 -> 移除下一个条目
                val placeholder = adapter.getItemOrNull(helper.currentPosition + 1)
                if (placeholder != null) {
                    adapter.removeAt(helper.currentPosition + 1)
                    // The removed item's user id, possibly null, is what the queue is drained
                    // with.
                    helper.tryDrainQueue(placeholder.bean?.base?.userId)
                }
            }
        }
        val item = adapter.getItemOrNull(helper.currentPosition)
        val current = item?.bean
        if (current != null && msg.state.userId == current.base.userId) {
            if (current.base.living != msg.state.living
                || current.base.calling != msg.state.calling
            ) {
                // Only a 0 to 1 change of living also reports the room as entered.
                if (current.base.living == 0 && msg.state.living == 1) {
                    helper.host.fragment.mViewModel.onRoomEntered(msg.state.userId)
                }

                // 更新数据并通知刷新
                adapter.data[helper.currentPosition].bean =
                    current.copyState(msg)
                adapter.notifyItemChanged(helper.currentPosition)
            }

            // 当前条目未在直播时切换
            val currentItem =
                adapter.getItemOrNull(helper.currentPosition)
            // Read again after the update, so the living check sees the copied state.
            val targetState = currentItem?.bean

            // Nothing switches while helper.isScrolling is true.
            if (targetState != null && targetState.base.living != 1 && !helper.isScrolling) {
                if (helper.currentUserId() != null) {
                    // At position 0 the pager never advances.
                    if (helper.currentPosition > 0) {
                        helper.viewPager.setCurrentItem(helper.currentPosition + 1, true)
                    }
                } else {
                    // With no current user, the queue is drained with fallbackUserId instead.
                    helper.tryDrainQueue(helper.fallbackUserId())
                }
            }
        }
    }
}
