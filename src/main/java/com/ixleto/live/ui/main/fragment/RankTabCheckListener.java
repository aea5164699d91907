/*
 * Radio-group listener shared by four rank fragments; tabIndex tells which class the stored
 * fragment is: 0 CharmFragment, 1 GameRankFragment, 2 WealthFragment, anything else
 * PartyRankFragment. Every branch follows the same steps. Checking the daily button moves the
 * vpList pager to page 0 with smooth scrolling and reports 0 to the fragment's tab callback.
 * Checking the monthly button moves it to page 1 and reports 1, and any other checked id does
 * nothing. The callback is optional, and the pager moves even when it is null.
 */
package com.ixleto.live.ui.main.fragment;

import android.widget.RadioGroup;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.ui.main.fragment.rank.PartyRankFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RankTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseVbFragment fragment;
    /**
     * Must match the fragment's real class: the switch casts on it, so a wrong index throws
     * ClassCastException when a button is checked.
     */
    public final int tabIndex;

    public RankTabCheckListener(BaseVbFragment baseVbFragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = baseVbFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int tab = this.tabIndex;
        BaseVbFragment baseVbFragment = this.fragment;
        switch (tab) {
            case 0:
                // The cast comes before any checked-id test, so a mismatched index fails on every
                // check change, not only on the two list buttons.
                CharmFragment charmFragment = (CharmFragment) baseVbFragment;
                Intrinsics.checkNotNullParameter(charmFragment, "this$0");
                // Button ids are read from the fragment's current binding on each call, not
                // cached.
                if (checkedId == charmFragment.getBinding().rbDailyList.getId()) {
                    charmFragment.getBinding().vpList.setCurrentItem(0, true);
                    // onTabSelected is read straight from the field here; the party branch reads
                    // its callback through getCallback instead.
                    Function1 callback = charmFragment.onTabSelected;
                    if (callback != null) {
                        callback.invoke(0);
                        return;
                    }
                    return;
                } else if (checkedId == charmFragment.getBinding().rbMonthlyList.getId()) {
                    charmFragment.getBinding().vpList.setCurrentItem(1, true);
                    Function1 callback = charmFragment.onTabSelected;
                    if (callback != null) {
                        callback.invoke(1);
                        return;
                    }
                    return;
                } else {
                    // A checked id matching neither button, such as -1 when the group's check is
                    // cleared, leaves the pager and callback untouched.
                    return;
                }
            case 1:
                // Game rank: the same daily-to-0, monthly-to-1 mapping against GameRankFragment's
                // own binding.
                GameRankFragment gameRankFragment = (GameRankFragment) baseVbFragment;
                Intrinsics.checkNotNullParameter(gameRankFragment, "this$0");
                if (checkedId == gameRankFragment.getBinding().rbDailyList.getId()) {
                    gameRankFragment.getBinding().vpList.setCurrentItem(0, true);
                    Function1 callback = gameRankFragment.onTabSelected;
                    if (callback != null) {
                        callback.invoke(0);
                        return;
                    }
                    return;
                } else if (checkedId == gameRankFragment.getBinding().rbMonthlyList.getId()) {
                    gameRankFragment.getBinding().vpList.setCurrentItem(1, true);
                    Function1 callback = gameRankFragment.onTabSelected;
                    if (callback != null) {
                        callback.invoke(1);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                // Wealth rank: the same mapping on WealthFragment's binding and onTabSelected
                // field.
                WealthFragment wealthFragment = (WealthFragment) baseVbFragment;
                Intrinsics.checkNotNullParameter(wealthFragment, "this$0");
                if (checkedId == wealthFragment.getBinding().rbDailyList.getId()) {
                    wealthFragment.getBinding().vpList.setCurrentItem(0, true);
                    Function1 callback = wealthFragment.onTabSelected;
                    if (callback != null) {
                        callback.invoke(0);
                        return;
                    }
                    return;
                } else if (checkedId == wealthFragment.getBinding().rbMonthlyList.getId()) {
                    wealthFragment.getBinding().vpList.setCurrentItem(1, true);
                    Function1 callback = wealthFragment.onTabSelected;
                    if (callback != null) {
                        callback.invoke(1);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                // Every tabIndex other than 0, 1 or 2, negative values included, is treated as the
                // party rank fragment.
                PartyRankFragment partyRankFragment = (PartyRankFragment) baseVbFragment;
                Intrinsics.checkNotNullParameter(partyRankFragment, "this$0");
                if (checkedId == partyRankFragment.getBinding().rbDailyList.getId()) {
                    partyRankFragment.getBinding().vpList.setCurrentItem(0, true);
                    // A null callback from getCallback still means nothing is reported, though the
                    // pager has already moved.
                    Function1 callback = partyRankFragment.getCallback();
                    if (callback != null) {
                        callback.invoke(0);
                        return;
                    }
                    return;
                } else if (checkedId == partyRankFragment.getBinding().rbMonthlyList.getId()) {
                    partyRankFragment.getBinding().vpList.setCurrentItem(1, true);
                    Function1 callback = partyRankFragment.getCallback();
                    if (callback != null) {
                        callback.invoke(1);
                        return;
                    }
                    return;
                } else {
                    // Other checked ids, including -1 from a cleared group, do nothing for party
                    // rank either.
                    return;
                }
        }
    }
}
