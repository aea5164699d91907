/*
 * Serves the live-broadcast fragment's pager state in two ways: as the source of room ids it
 * currently shows, and as the pull-to-refresh handler that resets and reloads it. Both methods
 * read the fragment's mLiveBroadHelper at call time. Both end by throwing instead of working on a
 * missing helper, so neither may be called before the fragment has set that field.
 */
package com.ixleto.live.ui.main.fragment;

import com.ixleto.live.adapter.LiveBroadAdapter;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.utils.zego.LiveActivityIdentifier;
import com.ixleto.live.utils.zego.LivePlayer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.collections.CollectionsKt;
import live.LiveBroadItem;
import livebroad.LiveBroadPagerState;
import util.Checks;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class LiveBroadcastRefreshListener implements ItemsProvider, OnRefreshListener {
    public final LiveBroadcastFragment fragment;

    public LiveBroadcastRefreshListener(LiveBroadcastFragment liveBroadcastFragment) {
        this.fragment = liveBroadcastFragment;
    }

    @Override
    public final List getItems() {
        int i = LiveBroadcastFragment.CLASS_INIT;
        LiveBroadcastFragment liveBroadcastFragment = this.fragment;
        Checks.checkNotNullParameter(liveBroadcastFragment, "this$0");
        LiveBroadPagerState liveBroadPagerState = liveBroadcastFragment.mLiveBroadHelper;
        if (liveBroadPagerState != null) {
            ListBuilder listBuilder = new ListBuilder();
            Number mLeftRoomId = liveBroadPagerState.getLeftRoomId();
            if (mLeftRoomId != null) {
                listBuilder.add(Long.valueOf(mLeftRoomId.longValue()));
            }
            Number rightRoomId = liveBroadPagerState.getRightRoomId();
            if (rightRoomId != null) {
                listBuilder.add(Long.valueOf(rightRoomId.longValue()));
            }
            return CollectionsKt.build(listBuilder);
        }
        // Reached only when the helper is null, so this path never returns a list.
        Checks.throwUninitializedPropertyAccessException("mLiveBroadHelper");
        throw null;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int helper = LiveBroadcastFragment.CLASS_INIT;
        LiveBroadcastFragment liveBroadcastFragment = this.fragment;
        Checks.checkNotNullParameter(liveBroadcastFragment, "this$0");
        Checks.checkNotNullParameter(refreshLayout, "it");
        LiveBroadPagerState liveBroadPagerState = liveBroadcastFragment.mLiveBroadHelper;
        if (liveBroadPagerState != null) {
            int i_3 = LiveBroadPagerState.CLASS_INIT;
            LivePlayer.INSTANCE.stopLive(LiveActivityIdentifier.LIVE_BROADCAST_FRAGMENT);
            LiveBroadAdapter liveBroadAdapter = liveBroadPagerState.adapter;
            liveBroadAdapter.getData().clear();
            liveBroadAdapter.addData(new LiveBroadItem(null, false));
            // A full notifyDataSetChanged is used because the whole list was replaced, not one
            // row.
            liveBroadAdapter.notifyDataSetChanged();
            liveBroadPagerState.loadPage(null);
            return;
        }
        Checks.throwUninitializedPropertyAccessException("mLiveBroadHelper");
        throw null;
    }
}
