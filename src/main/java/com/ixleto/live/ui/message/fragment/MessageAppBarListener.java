/*
 * Toggles MainMessageFragment between its expanded header and a compact toolbar as the app bar
 * scrolls. When the bar is fully collapsed, it counts followed and not-followed users in the title
 * adapter, shows those counts in the hidden toolbar and makes the recycler invisible. Any other
 * offset restores the recycler and hides the toolbar. The fragment's sessionReady flag works as a
 * one-shot gate, so the counting runs once per collapse and not on every offset callback.
 */
package com.ixleto.live.ui.message.fragment;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.ixleto.live.resp.back_resp.DisplayUserBean;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final MainMessageFragment fragment;

    public MessageAppBarListener(MainMessageFragment mainMessageFragment) {
        this.fragment = mainMessageFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        MainMessageFragment mainMessageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainMessageFragment, "this$0");
        // The offset is 0 when the bar is expanded and goes down to minus the total scroll range
        // when it is collapsed. For example, with a range of 300, an offset of -300 gives 0 and
        // takes this branch, while -299 restores the expanded state.
        if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
            // Set true by every non-collapsed callback and cleared on the first collapsed one, so
            // later collapsed callbacks return early without recounting.
            if (mainMessageFragment.sessionReady) {
                mainMessageFragment.sessionReady = false;
                List<DisplayUserBean> data = mainMessageFragment.getTitleAdapter().getData();
                Iterator<DisplayUserBean> it = data.iterator();
                int i3 = 0;
                int i4 = 0;
                // i3 counts followed users and i4 counts the rest. An empty list leaves both at 0,
                // which hides every count view below.
                while (it.hasNext()) {
                    if (it.next().getFollow()) {
                        i3++;
                    } else {
                        i4++;
                    }
                }
                // The spacer appears only when both groups are present. For example, 3 followed
                // and 0 recommended hides it.
                if (i3 == 0 || i4 == 0) {
                    mainMessageFragment.getBinding().occupy.setVisibility(View.GONE);
                } else {
                    mainMessageFragment.getBinding().occupy.setVisibility(View.VISIBLE);
                }
                // Each count label and its caption are shown or hidden together.
                if (i3 > 0) {
                    mainMessageFragment.getBinding().tvFollowing.setText(String.valueOf(i3));
                    mainMessageFragment.getBinding().tvFollowing.setVisibility(View.VISIBLE);
                    mainMessageFragment.getBinding().tvF.setVisibility(View.VISIBLE);
                } else {
                    mainMessageFragment.getBinding().tvFollowing.setVisibility(View.GONE);
                    mainMessageFragment.getBinding().tvF.setVisibility(View.GONE);
                }
                if (i4 > 0) {
                    mainMessageFragment.getBinding().tvRecommend.setText(String.valueOf(i4));
                    mainMessageFragment.getBinding().tvRecommend.setVisibility(View.VISIBLE);
                    mainMessageFragment.getBinding().tvR.setVisibility(View.VISIBLE);
                } else {
                    mainMessageFragment.getBinding().tvRecommend.setVisibility(View.GONE);
                    mainMessageFragment.getBinding().tvR.setVisibility(View.GONE);
                }
                mainMessageFragment.getBinding().hiddenToolbar.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the recycler's space in the layout while the
                // toolbar is shown.
                mainMessageFragment.getBinding().recycler.setVisibility(View.INVISIBLE);
                return;
            }
            return;
        }
        // Re-arms the gate so the next full collapse recounts using the adapter data as it is
        // then.
        mainMessageFragment.sessionReady = true;
        mainMessageFragment.getBinding().hiddenToolbar.setVisibility(View.GONE);
        mainMessageFragment.getBinding().recycler.setVisibility(View.VISIBLE);
    }
}
