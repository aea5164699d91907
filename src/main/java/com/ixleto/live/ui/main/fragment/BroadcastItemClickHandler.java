/*
 * Turns a tap on a live-broadcast list entry into one of two outcomes: a popup when the user is
 * live, or a toast when they are not. The fragment is held only so its context can be read at
 * click time.
 */
package com.ixleto.live.ui.main.fragment;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.popup.GlobalPopupManager;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.R;

import toast.ToastUtils;

public final class BroadcastItemClickHandler {
    public final LiveBroadcastFragment fragment;

    public BroadcastItemClickHandler(LiveBroadcastFragment liveBroadcastFragment) {
        this.fragment = liveBroadcastFragment;
    }

    /**
     * Only a living value of exactly 1 counts as live; null or any other number falls through to
     * the toast. When live but the fragment has no context, the method returns silently and shows
     * neither popup nor toast.
     */
    public final void onBroadcastClick(View view, DisplayUserBean displayUserBean) {
        Integer living = displayUserBean.getBase().getLiving();
        if (living != null && living.intValue() == 1) {
            Context context = this.fragment.getContext();
            if (context != null) {
                GlobalPopupManager.showCompletePopupDefault(context, new LiveBroadcastFragment$initView$1$OnItemClickListener$1$1(displayUserBean));
                return;
            }
            return;
        }
        ToastUtils.show(StringUtils.getString(R.string.down_streamed));
    }
}
