/*
 * Reacts to taps on the withdraw account list of MyWithdrawDetailActivity. A row tap selects the
 * account, posts it on the default EventBus, asks the view model to save it and then launches the
 * delayed finish; child-view taps either start deleting the row's account or open the web editor
 * for it. The adapter selection, pendingRemovePosition and view model it touches all belong to the
 * activity passed in.
 */
package com.ixleto.live.ui.me.beans;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.message.WithdrawDetailAdapter;
import com.ixleto.live.manager.ConfigManager;
import com.ixleto.live.resp.back_resp.WithdrawAccountInfoVo;
import com.ixleto.live.resp.go_resp.SaveWithdrawAccountBean;
import com.ixleto.live.utils.route.RouterUtils;

import com.ixleto.live.resp.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class WithdrawDetailListener implements OnItemClickListener, OnItemChildClickListener {
    public final MyWithdrawDetailActivity activity;

    public WithdrawDetailListener(MyWithdrawDetailActivity myWithdrawDetailActivity) {
        this.activity = myWithdrawDetailActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MyWithdrawDetailActivity myWithdrawDetailActivity = this.activity;
        WithdrawAccountInfoVo withdrawAccountInfoVo = myWithdrawDetailActivity.getMAdapter().getData().get(i);
        // Rows with status 0 ignore the tap entirely: no selection, event, save or finish.
        if (withdrawAccountInfoVo.getStatus() != 0) {
            // clear the previous selection before marking the clicked account
            WithdrawDetailAdapter previousAdapter = myWithdrawDetailActivity.getMAdapter();
            int previous = previousAdapter.getSelectedPosition();
            // Only the previously selected row is redrawn here, e.g. moving from row 2 to row 5
            // clears row 2 first; -1 means nothing was selected.
            if (previous != -1) {
                previousAdapter.setSelectedPosition(-1);
                previousAdapter.notifyItemChanged(previous);
            }
            WithdrawDetailAdapter adapter = myWithdrawDetailActivity.getMAdapter();
            adapter.setSelectedPosition(i);
            // A full redraw follows so the newly selected row shows its selected state.
            adapter.notifyDataSetChanged();
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new EventMessage(400105, myWithdrawDetailActivity.getMAdapter().getData().get(i)));
            // The save request carries only the account id, while the event above carries the
            // whole list item.
            myWithdrawDetailActivity.getViewModel().saveWithdraw(new SaveWithdrawAccountBean(withdrawAccountInfoVo.getAccountInfoId()));
            myWithdrawDetailActivity.launchFinishAfterDelay();
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MyWithdrawDetailActivity myWithdrawDetailActivity = this.activity;
        final int id = view.getId();
        if (id != R.id.iv_delete) {
            if (id == R.id.iv_edit_user) {
                WithdrawAccountInfoVo withdrawAccountInfoVo = myWithdrawDetailActivity.getMAdapter().getItem(i);
                String config = ConfigManager.INSTANCE.getConfig("ossUrl");
                // Without an ossUrl config entry the edit tap does nothing; otherwise the
                // withdrawal page opens with accountInfoId passed as a string parameter.
                if (config != null) {
                    RouterUtils routerUtils = RouterUtils.INSTANCE;
                    String string = config.concat("/static/app/index.html#/withdrawal");
                    String accountInfoId = String.valueOf(withdrawAccountInfoVo.getAccountInfoId());
                    routerUtils.openWebActivity(string, MapsKt.mapOf(new Pair<>("accountInfoId", accountInfoId)), false);
                }
            }
        } else {
            // The row index is stored on the activity before the delete request goes out, since
            // deleteWithdraw receives only the account id.
            myWithdrawDetailActivity.pendingRemovePosition = i;
            myWithdrawDetailActivity.getViewModel().deleteWithdraw(myWithdrawDetailActivity.getMAdapter().getData().get(i).getAccountInfoId());
        }
    }
}
