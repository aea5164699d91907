/*
 * Stores a switch change on the co-host open popup into one of three popup settings, chosen by the
 * constructor's index: 0 sets only-fans, 1 allows guest camera, and any other value sets guest
 * default mute. No callback runs and nothing is dismissed here.
 */
package com.ixleto.live.popup.cohost;

import android.widget.CompoundButton;

public final class CoHostOpenCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int caseIndex;
    public final CoHostOpenPopup popup;

    public CoHostOpenCheckedListener(CoHostOpenPopup coHostOpenPopup, int i10) {
        this.caseIndex = i10;
        this.popup = coHostOpenPopup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.caseIndex) {
            case 0:
                this.popup.setOnlyFans(z10);
                break;
            case 1:
                this.popup.setAllowGuestCamera(z10);
                break;
            default:
                this.popup.setGuestDefaultMuted(z10);
                break;
        }
    }
}
