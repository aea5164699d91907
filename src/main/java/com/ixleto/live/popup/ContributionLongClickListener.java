/*
 * Long-press handler bound to a fixed rank index that mentions the ranked user through the
 * contribution popup. Unlike the adapter listener, it uses the stored position as is, with no
 * offset.
 */
package com.ixleto.live.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.resp.back_resp.Rank;

public final class ContributionLongClickListener implements View.OnLongClickListener {
    public final ContributionListPopup popup;
    public final int position;

    public ContributionLongClickListener(ContributionListPopup contributionListPopup, int i) {
        this.popup = contributionListPopup;
        this.position = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ContributionListPopup popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Rank rankAt = popup.getRankAt(this.position);
        // The long press is consumed even when no rank exists at the index.
        if (rankAt == null) {
            return true;
        }
        popup.atUser(rankAt);
        return true;
    }
}
