/*
 * Keeps a month-list checkbox's selected look in step with its checked state. When the change
 * comes from a real press, it also asks the view model to switch anonymous ranking on or off.
 */
package com.ixleto.live.ui.main.fragment;

import android.widget.CompoundButton;

import com.ixleto.live.resp.back_resp.PartyGameResp;
import com.ixleto.live.viewmodel.login.UserRankViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MonthCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MonthListFragment fragment;
    public final PartyGameResp partyGameResp;

    public MonthCheckedListener(MonthListFragment monthListFragment, PartyGameResp partyGameResp) {
        this.fragment = monthListFragment;
        this.partyGameResp = partyGameResp;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        MonthListFragment monthListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(monthListFragment, "this$0");
        // The selected state follows every change, including ones set from code, while the request
        // below only fires for user presses.
        monthListFragment.getBinding().checkbox.setSelected(z);
        if (buttonView.isPressed()) {
            int d;
            PartyGameResp partyGameResp = this.partyGameResp;
            // A game response, when present, decides the rank type. Otherwise the fragment type
            // maps 0 to 1, 1 to 3, and anything else to 5.
            if (partyGameResp != null) {
                d = UserRankViewModel.getPartyGameRankType(partyGameResp, false);
            } else {
                int i2 = monthListFragment.getType();
                if (i2 == 0) {
                    d = 1;
                } else if (i2 != 1) {
                    d = 5;
                } else {
                    d = 3;
                }
            }
            // The second argument is 0 when checked and 1 when unchecked; for example, type 1
            // checked sends rankAnonymous(3, 0).
            monthListFragment.getViewModel().rankAnonymous(d, 1 ^ (z ? 1 : 0));
        }
    }
}
