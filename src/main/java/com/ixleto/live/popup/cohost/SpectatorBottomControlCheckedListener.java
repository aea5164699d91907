package com.ixleto.live.popup.cohost;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/**
 * Only the first switch also records its state on the popup; the second and third both fire
 * onSecondSwitchChanged.
 */
public final class SpectatorBottomControlCheckedListener implements CompoundButton.OnCheckedChangeListener {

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
                Function1 callback = this.popup.onFirstSwitchChanged;
                if (callback != null) {
                    callback.invoke(z10);
                }
                // The state is kept as 1 or 0 rather than a boolean, and refreshState runs after
                // the callback so it sees the updated value.
                this.popup.firstSwitchState = z10 ? 1 : 0;
                this.popup.refreshState();
                break;
            }
            case 1: {
                Function1 callback = this.popup.onSecondSwitchChanged;
                if (callback != null) {
                    callback.invoke(z10);
                }
                break;
            }
            default: {
                // Same callback as case 1
                Function1 callback = this.popup.onSecondSwitchChanged;
                if (callback != null) {
                    callback.invoke(z10);
                }
                break;
            }
        }
    }
}
