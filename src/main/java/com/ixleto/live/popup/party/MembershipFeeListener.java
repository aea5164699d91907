/*
 * Connects the member list in MembershipFeePopup to list events. Tapping an item's av_fv child
 * hands that member's user id to the popup's click callback. Refresh and load-more set the popup's
 * page number and then ask it to reload through membersRecently. All state lives in the popup;
 * this listener only reads and sets it.
 */
package com.ixleto.live.popup.party;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixleto.live.R;
import com.ixleto.live.resp.back_resp.PartyRecentlyMemberResp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MembershipFeeListener implements OnItemChildClickListener, OnLoadMoreListener, OnRefreshListener {
    public final MembershipFeePopup popup;

    public MembershipFeeListener(MembershipFeePopup membershipFeePopup) {
        this.popup = membershipFeePopup;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MembershipFeePopup popup = this.popup;
        // Taps on other child views are ignored, as are taps when no callback is set or the
        // position holds no item. The popup closes before the callback runs.
        if (view.getId() == R.id.av_fv && popup.getOnClick() != null) {
            Object item = adapter.getItemOrNull(position);
            if (item != null) {
                popup.dismiss();
                popup.getOnClick().invoke(((PartyRecentlyMemberResp) item).getUser().getUserId());
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MembershipFeePopup popup = this.popup;
        // Load-more advances one page, so the popup's loader must read pageNumber after this increment.
        popup.setPageNumber(popup.getPageNumber() + 1L);
        popup.membersRecently();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        MembershipFeePopup popup = this.popup;
        // Refresh restarts from page 0, so the next load-more asks for page 1.
        popup.setPageNumber(0L);
        popup.membersRecently();
    }
}
