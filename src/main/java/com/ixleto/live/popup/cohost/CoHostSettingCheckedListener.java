package com.ixleto.live.popup.cohost;

import android.widget.CompoundButton;

/**
 * Like the open popup's listener, but every toggle also triggers onSettingsChanged, so each switch
 * change is applied immediately.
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
                this.popup.firstSwitchChecked = z10;
                // The field is written before onSettingsChanged so it reads the new value.
                this.popup.onSettingsChanged();
                break;
            case 1:
                this.popup.secondSwitchChecked = z10;
                this.popup.onSettingsChanged();
                break;
            default:
                this.popup.thirdSwitchChecked = z10;
                this.popup.onSettingsChanged();
                break;
        }
    }
}
