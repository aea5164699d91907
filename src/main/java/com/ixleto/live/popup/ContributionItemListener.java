/*
 * Connects the contribution list adapter's events to its popup: tapping a row opens that rank, and
 * long-pressing a row's avatar mentions that user. Both handlers add 3 to the adapter position, so
 * adapter position 0 maps to rank index 3 in the popup's lookups.
 */
package com.ixleto.live.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.resp.back_resp.Rank;

public final class ContributionItemListener implements OnItemClickListener, OnItemChildLongClickListener {
    public final ContributionListPopup popup;

    public ContributionItemListener(ContributionListPopup contributionListPopup) {
        this.popup = contributionListPopup;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildLongClickListener
    public final boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ContributionListPopup popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        // The rank is looked up before the view check but is used only for the avatar; for
        // example, adapter position 2 reads rank index 5.
        Rank rankAt = popup.getRankAt(position + 3);
        // Returning false for other child views leaves the long press unconsumed. An avatar long
        // press is consumed even when no rank exists at that index.
        if (view.getId() != R.id.avater) {
            return false;
        }
        if (rankAt != null) {
            popup.atUser(rankAt);
        }
        return true;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContributionListPopup popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        popup.onRankClicked(position + 3);
    }
}
