/*
 * Back-press interceptor for the party loading screen. A true argument lets the fragment block the
 * press unless it already has a pending exit. A false argument closes the room through the
 * fragment's room listener.
 */
package com.ixleto.live.ui.party.fragment.base;

import callback.PartyFragmentCallback;
import com.ixleto.live.utils.BackPressInterceptor;

public final class PartyLoadingBackHandler implements BackPressInterceptor {

    public final BasePartyLoadingFragment fragment;

    @Override
    public final boolean intercept(boolean intercept) {
        // Starts as true. Only a true argument combined with hasPendingExit() returns false, and
        // the false branch always returns true after asking the listener to close the room.
        boolean equal = true;
        BasePartyLoadingFragment fragment = this.fragment;
        if (intercept) {
            if (fragment.hasPendingExit()) {
                equal = false;
            }
        } else {
            PartyFragmentCallback partyFragmentCallback = fragment.getRoomListener();
            if (partyFragmentCallback != null) {
                partyFragmentCallback.closeRoom(null);
            }
        }
        return equal;
    }

    public PartyLoadingBackHandler(BasePartyLoadingFragment basePartyLoadingFragment) {
        this.fragment = basePartyLoadingFragment;
    }
}
