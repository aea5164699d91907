/*
 * Applies a batch of user state messages to the screen that created the handler, which is chosen
 * by the numeric type and cast from owner. On list screens, each on-screen DisplayUserBean row is
 * replaced with a copy that carries the new state. The recommend card screen may instead ask its
 * view model for a full refresh once. Otherwise it updates rows in its preload range and stops or
 * reloads the card being played. Any other type is treated as a single-user page, where only the
 * first message is read to start or stop that user's stream.
 */
package com.ixleto.live.ui.main.fragment

import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.common.adapter.BaseAdapter
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.pusher.UserState
import com.ixleto.live.im.sfs.bean.pusher.UserStateMessage
import com.ixleto.live.manager.ItemsCallback
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.copyState
import com.ixleto.live.ui.main.game.HomeGameFragment
import com.ixleto.live.ui.main.live.AbstractListStateFragment
import com.ixleto.live.ui.main.live.AbstractLiveListFragment
import com.ixleto.live.ui.main.live.FriendShipFragment
import com.ixleto.live.ui.main.live.LiveFollowListFragment
import com.ixleto.live.ui.user_space.proxy.UserStatePlayerProxy
import com.ixleto.live.widget.refresh.ListOperator

import com.ixleto.live.viewmodel.listeners.BaseViewModelListener
import state.CallStateUtils
import util.withState

/**
 * type must match the class of owner, because each branch casts with as and throws
 * ClassCastException on a mismatch. Every value that is not listed falls into the else branch.
 */
class UserStateHandler(val owner: Any, val type: Int) : ItemsCallback {
    override fun onItemsLoaded(items: List<*>) {
        // The manager hands over one batch of user state messages.
        val list = items.filterIsInstance<UserStateMessage>()
        when (type) {
            0 -> { // AbstractHotListFragment
                val fragment = owner as AbstractHotListFragment<*>
                updateVisibleRows(fragment.refreshView.recycler, fragment.adapter, list)
            }
            1 -> { // AbstractHotManFragment
                val fragment = owner as AbstractHotManFragment<*>
                updateVisibleRows(fragment.refreshView.recycler, fragment.adapter, list)
            }
            2 -> { // HomeRecommendFragment
                val fragment = owner as HomeRecommendFragment
                // With no preload range the whole batch is dropped before the pendingRefresh
                // check, so the flag stays set for a later batch.
                val range = fragment.getPreloadRange() ?: return
                val adapter = fragment.adapter
                // pendingRefresh is consumed by the first batch that gets this far, whether or not
                // that batch triggers a refresh.
                if (fragment.pendingRefresh) {
                    fragment.pendingRefresh = false
                    // One message whose online state is 1 or 2 is enough. The refresh receives the
                    // current first card's user id, and the per-row update below is skipped.
                    val hasQueue = list.any {
                        val status = CallStateUtils.toOnlineState(it.state)
                        status == 1 || status == 2
                    }
                    if (hasQueue) {
                        fragment.mViewModel
                            .refreshRecommendList(adapter.data.firstOrNull()?.base?.userId)
                        return
                    }
                }
                for (msg: UserStateMessage in list) {
                    val state: UserState = msg.state
                    for (i: Int in range) {
                        // item is read before setData, so item.base.living further down still
                        // holds the old state.
                        val item: DisplayUserBean = adapter.getItem(i)
                        if (item.base.userId == state.userId) {
                            val oldBean: DisplayUserBean = adapter.data[i]
                            val newBase: UserBasicVo = oldBean.base.withState(msg)
                            val newBean: DisplayUserBean = oldBean.copy(base = newBase)
                            adapter.setData(i, newBean)

                            // For the card that is playing, a new living value other than 1 stops
                            // the stream. If living is 1 and the old row had living 0, the view
                            // model reloads that user at index i.
                            if (i == fragment.playHelper.playingPosition) {
                                if (state.living != 1) {
                                    fragment.playHelper.stopCurrent()
                                } else if (item.base.living == 0) {
                                    fragment.mViewModel
                                        .loadDisplayUser(i, newBean.base.userId)
                                }
                            }
                            break
                        }
                    }
                }
            }
            // 3 (LiveBroadcastFragment): that screen is not in the tree and nothing creates a kind-3
            // handler; its branch waits in LiveBroadcastStateBranch.kt, out of the build.
            4 -> {  // HomeGameFragment
                val fragment = owner as HomeGameFragment
                updateVisibleRows(fragment.mBinding.recyclerView.recycler, fragment.adapter, list)
            }
            5 -> {  // AbstractListStateFragment
                val fragment = owner as AbstractListStateFragment<*, *>
                updateVisibleRows(fragment.getRefreshRecyclerView().recycler, fragment.getAdapter(), list)
            }
            6 -> {  // AbstractLiveListFragment
                val fragment = owner as AbstractLiveListFragment<*, *>
                updateVisibleRows(fragment.getRefreshRecyclerView().recycler, fragment.getAdapter(), list)
            }
            7 -> {  // FriendShipFragment
                val fragment = owner as FriendShipFragment
                updateVisibleRows(fragment.mBinding.partyRecycler.recycler, fragment.mAdapter, list)
            }
            8 -> {  // LiveFollowListFragment
                val fragment = owner as LiveFollowListFragment
                updateVisibleRows(fragment.binding.recycler, fragment.mAdapter, list)
            }
            else -> {
                val fragment = owner as UserStatePlayerProxy
                if (fragment.userInfo != null) {
                    // Only the first message of the batch is applied on this page, and an empty
                    // batch changes nothing.
                    val it = list.firstOrNull() ?: return
                    val living = fragment.userInfo?.live?.living ?: false
                    val calling = fragment.userInfo?.call?.calling ?: false
                    // e.g. state.living 1 while the stored live.living is false counts as started,
                    // and so does state.calling 0 while the stored call.calling is true.
                    val started = it.state.living == 1 && !living
                            || it.state.calling == 0 && calling
                    if (started) {
                        // 开播或通话结束
                        (fragment.viewModel as BaseViewModelListener).onRoomEntered(fragment.viewModel, fragment.targetUserId)
                    } else {
                        // This is reached only when started is false. Living 0 while stored as
                        // living, or calling 1 while stored as not calling, stops the player.
                        val stopped = it.state.living == 0 && living
                                || it.state.calling == 1 && !calling
                        if (stopped) {
                            fragment.playerLifecycle?.stopStream()
                        }
                    }
                    // The observer and the stored info are updated after the comparison, so the
                    // checks above compare against the values from before this message.
                    fragment.stateObserver?.updateUserState(it)
                    fragment.userInfo?.updateInfo(it)
                }
            }
        }
    }

    /**
     * Updates the rows on screen (every row before the first layout): each message replaces the
     * first DisplayUserBean row of its user with a copy carrying the new state; a later duplicate
     * of the same user keeps its old state.
     */
    private fun updateVisibleRows(
        recycler: RecyclerView,
        adapter: BaseAdapter<*, *>,
        list: List<UserStateMessage>
    ) {
        @Suppress("UNCHECKED_CAST")
        val rows = adapter as BaseAdapter<Any, *>
        // The pair is used as first inclusive and second exclusive, e.g. a visible range of (3, 7)
        // scans rows 3 to 6.
        val range = ListOperator.getVisibleRange(recycler, rows.data)
            ?.let { it.first until it.second }
            ?: rows.data.indices
        for (msg: UserStateMessage in list) {
            for (i: Int in range) {
                // Indexes past the data and rows that are not DisplayUserBean are skipped, so rows
                // of other types stay unchanged.
                val item = rows.data.getOrNull(i) as? DisplayUserBean ?: continue
                if (item.base.userId == msg.state.userId) {
                    rows.setData(i, item.copyState(msg))
                    break
                }
            }
        }
    }
}
