/*
 * Serves the home game list in four roles: it supplies user ids for the rows on screen, opens a
 * popup-guarded action for item or child taps, and reloads all games on pull-to-refresh. Every
 * role reads the fragment's adapter, binding or view model at call time rather than caching them.
 */
package com.ixleto.live.ui.main.game;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.viewmodel.home.HomeGameViewModel;
import com.ixleto.live.widget.refresh.ListOperator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * 游戏
 */
public final class HomeGameClickListener implements ItemsProvider, OnRefreshListener, OnItemChildClickListener, OnItemClickListener {

    public final HomeGameFragment fragment;

    public HomeGameClickListener(HomeGameFragment homeGameFragment) {
        this.fragment = homeGameFragment;
    }

    @Override
    public final List getItems() {
        HomeGameFragment homeGameFragment = this.fragment;
        List data = homeGameFragment.getAdapter().getData();
        kotlin.Pair<Integer, Integer> range = ListOperator.Companion.getVisibleRange(homeGameFragment.getMBinding().recyclerView.getRecycler(), data);
        if (range == null) {
            return Collections.emptyList();
        }
        Iterable visibleItems = data.subList(range.getFirst(), range.getSecond());
        ArrayList arrayList = new ArrayList();
        for (Object obj : visibleItems) {
            Long userId = obj instanceof DisplayUserBean ? ((DisplayUserBean) obj).getBase().getUserId() : null;
            if (userId != null) {
                arrayList.add(userId);
            }
        }
        return arrayList;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HomeGameFragment homeGameFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        Context requireContext = homeGameFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        GlobalPopupManager.INSTANCE.showCompletePopupDefault(requireContext, new HomeGameChildClickAction(view, homeGameFragment, i));
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HomeGameFragment homeGameFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        Context requireContext = homeGameFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        GlobalPopupManager.INSTANCE.showCompletePopupDefault(requireContext, new HomeGameItemClickAction(homeGameFragment, i));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BaseVmFragment baseVmFragment = this.fragment;
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((HomeGameViewModel) baseVmFragment.getViewModel()).getAllGame();
    }
}
