/*
 * Handles taps on the avatar view inside rows of the weekly contribution ranking. A short tap on
 * another user's avatar hands that row's Rank to the fragment's optional onAvatarClick callback. A
 * long press on any avatar, one's own included, goes to the fragment's onAvatarLongClick.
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

public final class ContributionWeekItemListener implements OnItemChildClickListener, OnItemChildLongClickListener {
    public final ExpertRoomContributionWeekFragment fragment;

    public ContributionWeekItemListener(ExpertRoomContributionWeekFragment expertRoomContributionWeekFragment) {
        this.fragment = expertRoomContributionWeekFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ExpertRoomContributionWeekFragment weekFragment = this.fragment;
        Rank item = (Rank) weekFragment.getRankAdapter().getItem(i);
        // Own avatar clicks are ignored
        if (view.getId() == R.id.av_head && item.getUser().getUserId() != UserSession.getCurrentUserId()) {
            // The callback field may be unset, and in that case the tap has no effect.
            Function1 listener = weekFragment.onAvatarClick;
            if (listener != null) {
                listener.invoke(item);
            }
        }
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ExpertRoomContributionWeekFragment weekFragment = this.fragment;
        Rank item = (Rank) weekFragment.getRankAdapter().getItem(i);
        // True marks the long press as consumed. Any child view other than the avatar yields false
        // and leaves the press unhandled.
        boolean handled;
        if (view.getId() == R.id.av_head) {
            weekFragment.onAvatarLongClick(item);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
