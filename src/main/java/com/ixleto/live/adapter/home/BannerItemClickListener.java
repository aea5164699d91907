package com.ixleto.live.adapter.home;

import android.content.Context;
import android.view.View;

import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.ListWithBannerBean;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Banner page click handler; position 0 shows the completion popup before acting, and every other
 * position goes straight to the live banner click handling.
 */
public final class BannerItemClickListener implements BannerViewPager.OnPageClickListener {
    public final int position;
    public final BannerViewPager pager;
    public final ListWithBannerBean item;

    @Override
    public final void onPageClick(View view, int index) {
        switch (position) {
            case 0:
                Context context = pager.getContext();
                // The clicked page index is passed on to the popup's follow-up action along with
                // the item.
                GlobalPopupManager.showCompletePopupDefault(context, new BannerViewHolder$bind$1$2$1(item, index));
                break;
            default:
                com.ixleto.live.adapter.live.BannerViewHolder.onBannerClick(pager, item, index);
        }
    }

    public BannerItemClickListener(BannerViewPager pager, ListWithBannerBean item, int position) {
        this.position = position;
        this.pager = pager;
        this.item = item;
    }
}
