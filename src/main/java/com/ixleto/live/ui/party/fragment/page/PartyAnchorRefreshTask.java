/*
 * Adapts an anchor page fragment to the RefreshAction callback. refreshPage casts the stored
 * fragment to the concrete page type picked by kind, then asks that page to reload itself through
 * refreshContent.
 */
package com.ixleto.live.ui.party.fragment.page;

import com.ixleto.live.ui.party.fragment.base.page.BasePartyAnchorPageFragment;
import com.ixleto.live.ui.party.fragment.base.page.BasePartyPageFragment;

import callback.RefreshAction;

public final class PartyAnchorRefreshTask implements RefreshAction {
    // 0: party anchor page, 1: game anchor page, otherwise video anchor page
    public final int kind;
    public final BasePartyAnchorPageFragment fragment;

    /**
     * The kind must match the fragment's real class, because refreshPage casts without checking.
     * For example, kind 1 paired with a party anchor page throws ClassCastException.
     */
    public PartyAnchorRefreshTask(BasePartyAnchorPageFragment basePartyAnchorPageFragment, int i) {
        this.kind = i;
        this.fragment = basePartyAnchorPageFragment;
    }

    @Override
    public final void refreshPage() {
        int i = this.kind;
        BasePartyAnchorPageFragment anchorPageFragment = this.fragment;
        switch (i) {
            case 0: {
                BasePartyPageFragment page = (PartyAnchorPageFragment) anchorPageFragment;
                page.refreshContent();
                return;
            }
            case 1: {
                BasePartyPageFragment page = (PartyGameAnchorPageFragment) anchorPageFragment;
                page.refreshContent();
                return;
            }
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default: {
                BasePartyPageFragment page = (PartyVideoAnchorPageFragment) anchorPageFragment;
                page.refreshContent();
                return;
            }
        }
    }
}
