/*
 * Routes three kinds of events from the lucky-bag message list adapter to its fragment: child-view
 * clicks, whole-item clicks and load-more requests. Both click paths build an action object and
 * run it only if more than 500 ms have passed since ClickThrottle.lastClickTime. That static
 * timestamp is read and written by both paths, so an item click followed quickly by a child-view
 * click counts as one. Load-more advances the view model's page counter and then asks it to load,
 * so loadData always runs after the page number has gone up.
 */
package com.ixleto.live.ui.luckybag.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ixleto.live.viewmodel.luckybag.LuckyBagViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.internal.ClickThrottle;

public final class LuckyBagMessageListener implements OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    public final LuckyBagMessageFragment fragment;

    public LuckyBagMessageListener(LuckyBagMessageFragment target) {
        this.fragment = target;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        int defaultPage = LuckyBagMessageFragment.DEFAULT_PAGE;
        LuckyBagMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(v, "v");
        // The child-click action captures the clicked view as well as the fragment and position,
        // unlike the item-click action.
        LuckyBagMessageFragment$initListener$2$1 action = new LuckyBagMessageFragment$initListener$2$1(v, fragment, position);
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks within 500 ms of the last handled one
        if (currentTimeMillis - ClickThrottle.lastClickTime > 500) {
            action.invoke();
            // The timestamp is stored only after a click is handled, so ignored clicks do not
            // extend the quiet window: with a handled click at 0 ms, one at 400 ms is dropped and
            // one at 600 ms runs.
            ClickThrottle.lastClickTime = currentTimeMillis;
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int defaultPage = LuckyBagMessageFragment.DEFAULT_PAGE;
        LuckyBagMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The item-click action gets only the fragment and the position, not the view.
        LuckyBagMessageFragment$initListener$3$1 action = new LuckyBagMessageFragment$initListener$3$1(fragment, position);
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks within 500 ms of the last handled one
        if (currentTimeMillis - ClickThrottle.lastClickTime > 500) {
            action.invoke();
            ClickThrottle.lastClickTime = currentTimeMillis;
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        int defaultPage = LuckyBagMessageFragment.DEFAULT_PAGE;
        LuckyBagMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LuckyBagViewModel luckyBagViewModel = (LuckyBagViewModel) fragment.getViewModel();
        // pageNum is incremented in place on the fragment's view model, so each load-more request
        // moves one page further before loading.
        luckyBagViewModel.pageNum++;
        luckyBagViewModel.loadData();
    }
}
