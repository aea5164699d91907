/*
 * Wires refresh, load-more and row taps of the followed-rooms screen to LiveFollowRoomFragment and
 * its LiveFollowRoomViewModel. A row tap builds a FollowItemClickAction (action 2) or a
 * RecommendItemClickAction (any other action). It runs that action only when more than 500 ms have
 * passed since the last accepted tap, as recorded in LastClickTime.millis. The view model's
 * roomType is reset to 0 by a refresh and raised by one on each load-more before loadLiveRooms is
 * called.
 */
package com.ixleto.live.ui.main.live;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.viewmodel.me.LiveFollowRoomViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.internal.LastClickTime;

public final class LiveFollowRoomListener implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    public final int action;
    public final LiveFollowRoomFragment fragment;

    public LiveFollowRoomListener(LiveFollowRoomFragment liveFollowRoomFragment, int action) {
        this.action = action;
        this.fragment = liveFollowRoomFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // LastClickTime.millis is a static field, so the 500 ms window is shared by every reader
        // of it, and a tap on one list can suppress a tap on another. Example: an accepted tap at
        // 1000 ms stores 1000. A tap at 1400 is dropped and leaves 1000 stored, and a tap at 1501
        // runs and stores 1501.
        switch (action) {
            case 2: {
                LiveFollowRoomFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The action object is built even when the tap is then dropped; only invoke is
                // gated by the time check.
                FollowItemClickAction clickAction = new FollowItemClickAction(fragment, position);
                long now = System.currentTimeMillis();
                // ignore clicks within 500 ms of the previous one
                if (now - LastClickTime.millis > 500L) {
                    clickAction.invoke();
                    LastClickTime.millis = now;
                }
                return;
            }
            default: {
                LiveFollowRoomFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                RecommendItemClickAction clickAction = new RecommendItemClickAction(fragment, position);
                long now = System.currentTimeMillis();
                // ignore clicks within 500 ms of the previous one
                if (now - LastClickTime.millis > 500L) {
                    clickAction.invoke();
                    LastClickTime.millis = now;
                }
                return;
            }
        }
    }

    /**
     * roomType goes up by one before loadLiveRooms runs, so the call sees the raised value; two
     * load-mores after a refresh leave it at 2.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        BaseVmFragment liveFollowRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(liveFollowRoomFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((LiveFollowRoomViewModel)liveFollowRoomFragment.getViewModel()).roomType++;
        ((LiveFollowRoomViewModel)liveFollowRoomFragment.getViewModel()).loadLiveRooms();
    }

    /**
     * Resets roomType to 0 and reloads, so the next load-more raises it to 1.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BaseVmFragment liveFollowRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(liveFollowRoomFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((LiveFollowRoomViewModel)liveFollowRoomFragment.getViewModel()).roomType = 0;
        ((LiveFollowRoomViewModel)liveFollowRoomFragment.getViewModel()).loadLiveRooms();
    }
}
