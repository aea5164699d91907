/*
 * Connects the followed-users list screen to its LiveFollowListFragment. Refresh and load-more
 * drive the LiveFollowViewModel, and a row tap asks GlobalPopupManager for a popup, passing a
 * callback tied to the tapped item. The action given at construction chooses between the
 * fragment's main adapter (action 2) and its recommendation adapter (any other value). The view
 * model's mode field is reset to 0 by a refresh and advanced by one on each load-more before
 * loadFollowList runs.
 */
package com.ixleto.live.ui.main.live;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.adapter.live.HomeFollowRecommendAdapter;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.viewmodel.home.LiveFollowViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LiveFollowListListener implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, ItemsProvider {
    /**
     * 2 selects the main list adapter in onItemClick; any other value selects the recommendation
     * adapter.
     */
    public final int action;
    public final LiveFollowListFragment fragment;

    public LiveFollowListListener(LiveFollowListFragment liveFollowListFragment, int action) {
        this.action = action;
        this.fragment = liveFollowListFragment;
    }

    /**
     * Hands the fragment's visible user ids to the ItemsProvider consumer.
     */
    @Override
    public final List getItems() {
        LiveFollowListFragment liveFollowListFragment = this.fragment;
        int stable = LiveFollowListFragment.$stable;
        Intrinsics.checkNotNullParameter(liveFollowListFragment, "this$0");
        return liveFollowListFragment.getVisibleUserIds();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch(action) {
            // Main list: any non-null item at the position, whatever its type, goes with the
            // fragment into the popup callback. An out-of-range position yields null, and nothing
            // happens.
            case 2: {
                LiveFollowListFragment liveFollowListFragment = this.fragment;
                int stable = LiveFollowListFragment.$stable;
                Intrinsics.checkNotNullParameter(liveFollowListFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Object object = liveFollowListFragment.getAdapter().getItemOrNull(position);
                if (object != null) {
                    // requireContext throws if the fragment is detached, so the popup is only
                    // requested while the fragment is attached.
                    Context requireContext = liveFollowListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    GlobalPopupManager.showCompletePopupDefault(requireContext, new LiveFollowListFragment$initListener$1$1(object, liveFollowListFragment));
                }
                return;
            }
            default: {
                LiveFollowListFragment liveFollowListFragment = this.fragment;
                int stable = LiveFollowListFragment.$stable;
                Intrinsics.checkNotNullParameter(liveFollowListFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");

                // The recommendation item is cast to DisplayUserBean, so that adapter must hold
                // only DisplayUserBean items or the cast throws. A null from an out-of-range
                // position passes the cast and is skipped below.
                DisplayUserBean homeRecommendBean = (DisplayUserBean) ((HomeFollowRecommendAdapter) liveFollowListFragment.mRecommendAdapter.getValue()).getItemOrNull(position);
                if (homeRecommendBean != null) {
                    Context requireContext = liveFollowListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    GlobalPopupManager.showCompletePopupDefault(requireContext, new LiveFollowListFragment$initListener$2$1(homeRecommendBean, liveFollowListFragment));
                }
                return;
            }
        }
    }

    /**
     * Advances mode by one, then loads; the field changes before loadFollowList, so that call sees
     * the new value. Example: after a refresh and two load-mores, mode is 2.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        BaseVmFragment liveFollowListFragment = this.fragment;
        int stable = LiveFollowListFragment.$stable;
        Intrinsics.checkNotNullParameter(liveFollowListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((LiveFollowViewModel) liveFollowListFragment.getViewModel()).mode++;
        ((LiveFollowViewModel) liveFollowListFragment.getViewModel()).loadFollowList();
    }

    /**
     * Sets mode back to 0 before reloading, so the next load-more moves it to 1.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BaseVmFragment liveFollowListFragment = this.fragment;
        int stable = LiveFollowListFragment.$stable;
        Intrinsics.checkNotNullParameter(liveFollowListFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((LiveFollowViewModel) liveFollowListFragment.getViewModel()).mode = 0;
        ((LiveFollowViewModel) liveFollowListFragment.getViewModel()).loadFollowList();
    }
}
