/*
 * Handles the co-host request list for one fragment. Child clicks on a row's refuse or accept
 * button reject or accept that request by its id through the view model. A click on the avatar
 * area passes the requester's user id to the fragment's user-info callback. A load-more from the
 * refresh layout asks the view model for the next page.
 */
package com.ixleto.live.ui.live.widget.cohost;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixleto.live.R;
import com.ixleto.live.resp.back_resp.LiveCohostApplyListResp;
import com.ixleto.live.viewmodel.CoHostMessageViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class CoHostMessageClickListener implements OnItemChildClickListener, OnLoadMoreListener {


    public final CoHostMessageFragment fragment;

    public CoHostMessageClickListener(CoHostMessageFragment coHostMessageFragment) {
        this.fragment = coHostMessageFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CoHostMessageFragment coHostMessageFragment = fragment;
        Intrinsics.checkNotNullParameter(coHostMessageFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only these three child ids act; a click on any other child is ignored.
        int id = view.getId();
        if (id == R.id.ll_refuse) {
            LiveCohostApplyListResp liveCohostApplyListResp = (LiveCohostApplyListResp) adapter.getData().get(position);
            // Reject and accept take the request's own id, while the avatar branch takes the
            // applicant's user id from getUserBasicVo.
            coHostMessageFragment.getViewModel().cohostSiteReject(liveCohostApplyListResp.getId());
        } else if (id == R.id.ll_accept) {
            LiveCohostApplyListResp liveCohostApplyListResp = (LiveCohostApplyListResp) adapter.getData().get(position);
            coHostMessageFragment.getViewModel().cohostSiteAccept(liveCohostApplyListResp.getId());
        } else if (id == R.id.av_rl) {
            LiveCohostApplyListResp liveCohostApplyListResp = (LiveCohostApplyListResp) adapter.getData().get(position);
            coHostMessageFragment.getUserInfoCallback().invoke(liveCohostApplyListResp.getUserBasicVo().getUserId());
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        CoHostMessageFragment coHostMessageFragment = fragment;
        Intrinsics.checkNotNullParameter(coHostMessageFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        CoHostMessageViewModel coHostMessageViewModel = coHostMessageFragment.getViewModel();
        // The page is advanced before the request; the fragment's data observer steps it back when
        // the request fails.
        int nextPage = coHostMessageViewModel.getPage() + 1;
        coHostMessageViewModel.setPage(nextPage);
        // The same nextPage value goes to both setPage and this request, so the stored page and
        // the fetched page match.
        CoHostMessageViewModel.getData(coHostMessageViewModel, nextPage);
    }
}
