package com.ixleto.live.ui.main.game;

import android.content.Context;
import android.view.View;

import com.android.billingclient.api.k_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.databinding.FragmentHomeGameBinding;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.viewmodel.home.HomeGameViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import util.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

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
        int helper = HomeGameFragment.CLASS_INIT;
        HomeGameFragment homeGameFragment = this.fragment;
        Checks.checkNotNullParameter(homeGameFragment, "this$0");
        // A null range means no visible rows, so an empty list is returned rather than indexing
        // the data.
        k_2 range = Checks.findVisibleRange(((FragmentHomeGameBinding) homeGameFragment.getBinding()).recyclerView.getRecycler(), homeGameFragment.getGameAdapter().getData());
        if (range == null) {
            return EmptyList.a;
        }
        // subList takes range.a inclusive to range.b exclusive over the adapter's data.
        Iterable visibleItems = homeGameFragment.getGameAdapter().getData().subList(range.a, range.b);
        ArrayList arrayList = new ArrayList();
        for (Object obj : visibleItems) {
            // Non-user rows and users without an id are skipped, so the result may be shorter than
            // the visible range.
            Long userId = obj instanceof DisplayUserBean ? ((DisplayUserBean) obj).getBase().getUserId() : null;
            if (userId != null) {
                arrayList.add(userId);
            }
        }
        return arrayList;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int helper = HomeGameFragment.CLASS_INIT;
        HomeGameFragment homeGameFragment = this.fragment;
        Checks.checkNotNullParameter(homeGameFragment, "this$0");
        Checks.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Checks.checkNotNullParameter(view, "view");
        Context requireContext = homeGameFragment.requireContext();
        Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The popup callback receives the clicked view and position so it can act on that child.
        GlobalPopupManager.showCompletePopupDefault(requireContext, new HomeGameFragment$initListener$2$1(view, homeGameFragment, i));
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int helper = HomeGameFragment.CLASS_INIT;
        HomeGameFragment homeGameFragment = this.fragment;
        Checks.checkNotNullParameter(homeGameFragment, "this$0");
        Checks.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Checks.checkNotNullParameter(view, "<anonymous parameter 1>");
        Context requireContext = homeGameFragment.requireContext();
        Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
        GlobalPopupManager.showCompletePopupDefault(requireContext, new HomeGameFragment$initListener$3$1(homeGameFragment, i));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int helper = HomeGameFragment.CLASS_INIT;
        BaseVmFragment baseVmFragment = this.fragment;
        Checks.checkNotNullParameter(baseVmFragment, "this$0");
        Checks.checkNotNullParameter(refreshLayout, "it");
        ((HomeGameViewModel) baseVmFragment.getViewModel()).loadAllGames();
    }
}
