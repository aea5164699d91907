/*
 * Runnable that syncs the lucky-bag message list's load-more switch with a list response: when
 * run, it turns the adapter's load-more on exactly when the response reports more pages.
 */
package com.ixleto.live.ui.luckybag.fragment;

import com.ixleto.live.resp.base.ListResp;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyBagLoadMoreEnabler implements Runnable {
    public final LuckyBagMessageFragment fragment;
    public final ListResp resp;

    public LuckyBagLoadMoreEnabler(LuckyBagMessageFragment fragment, ListResp listResp) {
        this.fragment = fragment;
        this.resp = listResp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LuckyBagMessageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListResp resp2 = this.resp;
        Intrinsics.checkNotNullParameter(resp2, "$resp");
        // With hasMore false, the adapter stops offering load-more for this list.
        fragment.getMessageAdapter().getLoadMoreModule().setEnableLoadMore(resp2.getHasMore());
    }
}
