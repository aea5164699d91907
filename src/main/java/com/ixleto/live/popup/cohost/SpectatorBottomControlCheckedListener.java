/*
 * Forwards a switch change on the spectator's seat-control popup to a popup callback, passing only
 * the new checked state as a single boolean.
 */
package com.ixleto.live.popup.cohost;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/**
 * Case 0 is the camera switch; the second and third both fire onMuteChanged, as the popup sets the
 * mute switch's listener twice.
 */
public final class SpectatorBottomControlCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Index 0 selects onCameraChanged; every other value, not just 1 and 2, selects onMuteChanged.
     */
    public final int caseIndex;
    public final CoHostSpectatorBottomControlPopup popup;

    public SpectatorBottomControlCheckedListener(CoHostSpectatorBottomControlPopup coHostSpectatorBottomControlPopup, int i10) {
        this.caseIndex = i10;
        this.popup = coHostSpectatorBottomControlPopup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.caseIndex) {
            case 0: {
                Function1 callback = this.popup.getOnCameraChanged();
                // A null callback makes the toggle do nothing. Unlike the anchor's listener, no
                // user id is passed and the popup stays open.
                if (callback != null) {
                    callback.invoke(z10);
                }
                break;
            }
            case 1: {
                Function1 callback = this.popup.getOnMuteChanged();
                if (callback != null) {
                    callback.invoke(z10);
                }
                break;
            }
            default: {
                // Same callback as case 1
                Function1 callback = this.popup.getOnMuteChanged();
                if (callback != null) {
                    callback.invoke(z10);
                }
                break;
            }
        }
    }
}
