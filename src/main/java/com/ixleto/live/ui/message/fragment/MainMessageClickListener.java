/*
 * Handles taps on MainMessageFragment's title list of users. A tap on any child view of a row
 * records the row's position on the fragment and asks the view model to follow that user. A tap on
 * the row itself opens the message screen for that user's base profile. Both look the row up by
 * position in the title adapter's current data.
 */
package com.ixleto.live.ui.message.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.resp.back_resp.DisplayUserBean;
import com.ixleto.live.utils.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The same instance serves as both the row listener and the child-view listener.
 */
public final class MainMessageClickListener implements OnItemClickListener, OnItemChildClickListener {
    public final MainMessageFragment fragment;

    public MainMessageClickListener(MainMessageFragment mainMessageFragment) {
        this.fragment = mainMessageFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MainMessageFragment mainMessageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainMessageFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The view id is never checked, so any child view of the row starts a follow. The position
        // is saved on the fragment before the view model call is made.
        mainMessageFragment.selectedPosition = i;
        // Indexing is direct, so a stale position throws instead of being skipped.
        mainMessageFragment.getViewModel().addFollower(mainMessageFragment.getTitleAdapter().getData().get(i).getBase().getUserId());
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MainMessageFragment mainMessageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainMessageFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        DisplayUserBean displayUserBean = mainMessageFragment.getTitleAdapter().getData().get(i);
        // requireActivity throws if the fragment is not attached to an activity.
        FragmentActivity requireActivity = mainMessageFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Passes mode 1 together with the user's base profile taken from the tapped row.
        AppUtils2.INSTANCE.openMessageActivity(requireActivity, 1, displayUserBean.getBase());
    }
}
