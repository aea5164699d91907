/*
 * Handles taps on the avatar view inside rows of the daily contribution ranking. A short tap on
 * another user's avatar forwards that row's Rank to the fragment's optional onAvatarClick
 * callback. A long press on any avatar, including one's own, goes to the fragment's
 * onAvatarLongClick.
 */
package com.ixleto.live.ui.party.fragment.rank;

import account.UserSession;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.ixleto.live.R;
import com.ixleto.live.resp.back_resp.Rank;

import kotlin.jvm.functions.Function1;

public final class ContributionDayItemListener implements OnItemChildClickListener, OnItemChildLongClickListener {
    public final ExpertRoomContributionDayFragment fragment;

    public ContributionDayItemListener(ExpertRoomContributionDayFragment expertRoomContributionDayFragment) {
        this.fragment = expertRoomContributionDayFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ExpertRoomContributionDayFragment dayFragment = this.fragment;
        Rank item = (Rank) dayFragment.getRankAdapter().getItem(i);
        // Own avatar clicks are ignored
        if (view.getId() == R.id.av_head && item.getUser().getUserId() != UserSession.getCurrentUserId()) {
            // The callback field may be unset, and then the tap does nothing.
            Function1 listener = dayFragment.onAvatarClick;
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ExpertRoomContributionDayFragment dayFragment = this.fragment;
        Rank item = (Rank) dayFragment.getRankAdapter().getItem(i);
        // Returning true reports the long press as consumed. Presses on other child views return
        // false and stay unhandled.
        boolean handled;
        if (view.getId() == R.id.av_head) {
            dayFragment.onAvatarLongClick(item);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
