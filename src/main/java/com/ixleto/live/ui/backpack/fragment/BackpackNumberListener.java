/*
 * Handles the number backpack list in BackpackNumberFragment. Refresh asks the view model for the
 * number list again. An item tap only moves the highlight and shows the number in the parent.
 * Child taps on tv_chick or tv_select call useNumber with 1 or 0 respectively.
 */
package com.ixleto.live.ui.backpack.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.backpack.BackPackNumberAdapter;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.resp.back_resp.UserBackpackNumberResp;
import com.ixleto.live.viewmodel.backpack.BackPackNumberViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


public final class BackpackNumberListener implements OnRefreshListener, OnItemClickListener, OnItemChildClickListener {
    public final BackpackNumberFragment fragment;

    public BackpackNumberListener(BackpackNumberFragment backpackNumberFragment) {
        this.fragment = backpackNumberFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BackpackNumberFragment fragment = this.fragment;
        // The position is read with get, so it must be a valid index into the adapter's data.
        UserBackpackNumberResp resp = fragment.getAdapter().getData().get(position);
        int id = view.getId();
        if (id == R.id.tv_chick) {
            // tv_chick both sends the request with 1 and moves the highlight to this row, the same
            // way an item tap does.
            fragment.getViewModel().useNumber(resp.getUserNumber(), 1L);
            BackPackNumberAdapter adapter = fragment.getAdapter();
            // Both the old and the new highlighted rows are redrawn. For example, with row 2
            // highlighted, tapping row 5 redraws 2, sets selectedPosition to 5, then redraws 5.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
            BackpackMainCallback parent = fragment.getParentCallback();
            // The parent is optional; selection still changes locally without it.
            if (parent != null) {
                parent.showNumber(resp);
            }
        } else if (id == R.id.tv_select) {
            // tv_select only sends the request with 0; the highlight stays where it is.
            fragment.getViewModel().useNumber(resp.getUserNumber(), 0L);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BackpackNumberFragment fragment = this.fragment;
        // An item tap sends no useNumber request; it only updates the highlight and the parent
        // display.
        UserBackpackNumberResp resp = fragment.getAdapter().getData().get(position);
        BackPackNumberAdapter adapter = fragment.getAdapter();
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(position);
        BackpackMainCallback parent = fragment.getParentCallback();
        if (parent != null) {
            parent.showNumber(resp);
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The fragment is held through its BaseVmFragment type, so the view model must be cast to
        // BackPackNumberViewModel to reach getNumberList.
        BaseVmFragment fragment = this.fragment;
        ((BackPackNumberViewModel) fragment.getViewModel()).getNumberList();
    }
}
