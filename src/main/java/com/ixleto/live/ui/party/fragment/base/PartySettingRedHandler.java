/*
 * Passes a boolean change in the settings red-dot state to the bottom bar of the anchor or
 * spectator fragment that kind selects (0 is the anchor, anything else the spectator).
 */
package com.ixleto.live.ui.party.fragment.base;

import com.ixleto.live.utils.MoreRedListener;

public final class PartySettingRedHandler implements MoreRedListener {
    public final int kind;
    public final BasePartyFragment fragment;

    public PartySettingRedHandler(BasePartyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * A true state passes 0 to setSettingRed and a false state passes 8.
     */
    @Override
    public final void onStateChanged(boolean z) {
        int i = this.kind;
        BasePartyFragment basePartyFragment = this.fragment;
        switch (i) {
            case 0:
                ((BasePartyAnchorFragment) basePartyFragment).getMPartyBinding().bottom.setSettingRed(z ? 0 : 8);
                return;
            default:
                ((BasePartySpectatorFragment) basePartyFragment).getMPartyBinding().bottom.setSettingRed(z ? 0 : 8);
                return;
        }
    }
}
