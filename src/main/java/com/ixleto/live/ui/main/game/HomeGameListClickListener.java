/*
 * Handles taps and paging for a game list whose meaning depends on kind. Kind 1 is a content list
 * of user and game rows, and any other kind is a tab strip that picks a party game and reloads the
 * list. User-row taps share the static LastClickTime.millis, so a tap in one place can suppress a
 * tap in another within the window. Load-more asks the view model for the next page and copies its
 * page number back to the fragment.
 */
package com.ixleto.live.ui.main.game;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.adapter.home.HomeGameListTabItemAdapter;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.resp.back_resp.GameVo;
import com.ixleto.live.resp.back_resp.PartyGameResp;
import com.ixleto.live.resp.bean.HomeGameListItemBean;
import com.ixleto.live.ui.game.GameUtils;
import com.ixleto.live.viewmodel.home.HomeGameListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.internal.LastClickTime;

import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * 游戏列表
 */
public final class HomeGameListClickListener implements OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    public final int kind;
    public final HomeGameListFragment fragment;

    public HomeGameListClickListener(HomeGameListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HomeGameListFragment gameFragment = this.fragment;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // A missing position or a row of another type does nothing.
        Object item = gameFragment.getAdapter().getItemOrNull(position);
        DisplayUserBean gameUserBean = item instanceof DisplayUserBean ? (DisplayUserBean) item : null;
        if (gameUserBean != null) {
            UserItemClickAction click = new UserItemClickAction(gameUserBean, gameFragment);
            long currentTimeMillis = System.currentTimeMillis();
            // ignore clicks within 500 ms of the previous one
            if (currentTimeMillis - LastClickTime.millis > 500) {
                click.invoke();
                LastClickTime.millis = currentTimeMillis;
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int kind = this.kind;
        Integer gameId = null;
        GameVo gameVo = null;
        HomeGameListFragment gameFragment = this.fragment;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // The same row is checked twice, once as a user and once as a game, so only the
                // branch matching its type takes effect.
                Object item = gameFragment.getAdapter().getItemOrNull(position);
                DisplayUserBean gameUserBean = item instanceof DisplayUserBean ? (DisplayUserBean) item : null;
                if (gameUserBean != null) {
                    UserItemClickAction click = new UserItemClickAction(gameUserBean, gameFragment);
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignore clicks within 500 ms of the previous one
                    if (currentTimeMillis - LastClickTime.millis > 500) {
                        click.invoke();
                        LastClickTime.millis = currentTimeMillis;
                    }
                }
                Object gameItem = gameFragment.getAdapter().getItemOrNull(position);
                // Unlike user rows, game rows are opened without the time check.
                if (gameItem instanceof GameVo) {
                    gameVo = (GameVo) gameItem;
                }
                if (gameVo != null) {
                    Context context = gameFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    GameUtils.INSTANCE.openGame(context, gameVo);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(gameFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Tab taps are ignored while a refresh is running, so the selection cannot change
                // mid-load. The adapter argument is the tab list here, not the fragment's content
                // adapter, and any other adapter type makes the tap a no-op.
                if (!gameFragment.getBinding().refresh.isRefreshing()) {
                    HomeGameListTabItemAdapter homeGameListTabItemAdapter = adapter instanceof HomeGameListTabItemAdapter ? (HomeGameListTabItemAdapter) adapter : null;
                    if (homeGameListTabItemAdapter != null) {
                        homeGameListTabItemAdapter.setSelectedPosition(position);
                        homeGameListTabItemAdapter.notifyDataSetChanged();
                        HomeGameListViewModel homeGameListViewModel = gameFragment.getViewModel();
                        List<HomeGameListItemBean> data = homeGameListTabItemAdapter.getData();
                        // The selected position is read back from the adapter. If the tab has no
                        // item or no game response, setLastPage receives null.
                        HomeGameListItemBean homeGameListItemBean = CollectionsKt.getOrNull(data, homeGameListTabItemAdapter.getSelectedPosition());
                        if (homeGameListItemBean != null) {
                            PartyGameResp partyGameResp = homeGameListItemBean.getPartyGameResp();
                            if (partyGameResp != null) {
                                gameId = partyGameResp.getId();
                            }
                        }
                        homeGameListViewModel.setLastPage(gameId);
                        // Scrolling to the top before autoRefresh makes the new tab's results
                        // start from the first row.
                        gameFragment.getBinding().refresh.getRecycler().scrollToPosition(0);
                        gameFragment.getBinding().refresh.autoRefresh();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        HomeGameListFragment gameFragment = this.fragment;
        Intrinsics.checkNotNullParameter(gameFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        HomeGameListViewModel homeGameListViewModel = gameFragment.getViewModel();
        // pageIndex is read from the view model after loadGamePage is called, so it matches the
        // requested page only if that call has already updated the current page. For example, from
        // page 2 this requests 3.
        homeGameListViewModel.loadGamePage(homeGameListViewModel.getCurrentPage() + 1);
        gameFragment.setPageIndex(gameFragment.getViewModel().getCurrentPage());
    }
}
