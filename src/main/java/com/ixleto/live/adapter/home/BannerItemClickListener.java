package com.ixleto.live.adapter.home;

import android.content.Context;
import android.view.View;

import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.BannerBean;
import com.ixleto.live.resp.back_resp.ListWithBannerBean;
import com.ixleto.live.utils.route.RouterUtils;
import com.zhpan.bannerview.BannerViewPager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Banner page click handler; position is the row type the holder passes (0 for the home rows).
 */
public final class BannerItemClickListener implements BannerViewPager.OnPageClickListener {
    public final int position;
    public final BannerViewPager pager;
    public final ListWithBannerBean item;

    @Override
    public final void onPageClick(View view, int index) {
        // Every position acts the same way as the live banner rows: the completion popup first,
        // then the tapped page's link (web link before native link); a page past the list end is
        // ignored.
        Context context = pager.getContext();
        GlobalPopupManager.INSTANCE.showCompletePopupDefault(context, () -> {
            BannerBean banner = CollectionsKt.getOrNull(item.getBanners(), index);
            if (banner != null) {
                String link = banner.getLink();
                if (link == null || link.isEmpty()) {
                    link = banner.getNativeLink();
                }
                if (link != null && !link.isEmpty()) {
                    RouterUtils.INSTANCE.navigate(null, link);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public BannerItemClickListener(BannerViewPager pager, ListWithBannerBean item, int position) {
        this.position = position;
        this.pager = pager;
        this.item = item;
    }
}
