package com.ixleto.live.popup.cohost;

import android.widget.CompoundButton;

/**
 * Like the open popup's listener, but every toggle also calls setSetting, so each switch change is
 * sent to the server immediately.
 */
public final class CoHostSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int caseIndex;
    public final CoHostSettingPopup popup;

    public CoHostSettingCheckedListener(CoHostSettingPopup coHostSettingPopup, int i10) {
        this.caseIndex = i10;
        this.popup = coHostSettingPopup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.caseIndex) {
            case 0:
                this.popup.setOnlyFans(z10);
                // The field is written before setSetting so it sends the new value.
                this.popup.setSetting();
                break;
            case 1:
                this.popup.setAllowGuestCamera(z10);
                this.popup.setSetting();
                break;
            default:
                this.popup.setGuestDefaultMuted(z10);
                this.popup.setSetting();
                break;
        }
    }
}
