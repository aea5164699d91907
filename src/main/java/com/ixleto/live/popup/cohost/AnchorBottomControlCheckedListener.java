package com.ixleto.live.popup.cohost;

import android.widget.CompoundButton;

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;

import kotlin.jvm.functions.Function2;

/**
 * One listener class serves all three switches of the popup; caseIndex picks which callback fires,
 * and any index other than 0 or 1 routes to the third.
 */
public final class AnchorBottomControlCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int caseIndex;
    public final CoHostAnchorBottomControlPopup popup;

    public AnchorBottomControlCheckedListener(CoHostAnchorBottomControlPopup coHostAnchorBottomControlPopup, int i10) {
        this.caseIndex = i10;
        this.popup = coHostAnchorBottomControlPopup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.caseIndex) {
            case 0: {
                // The user is read at event time, so a toggle made while the co-host has no basic
                // info is dropped without notifying anyone.
                UserBasicVo userBasicVo = this.popup.coHostUser.getUserBasicVo();
                if (userBasicVo != null) {
                    Function2 callback = this.popup.onFirstSwitchChanged;
                    if (callback != null) {
                        // Callbacks receive the new checked state first, then the user it applies
                        // to.
                        callback.invoke(z10, userBasicVo);
                    }
                }
                break;
            }
            case 1: {
                UserBasicVo userBasicVo = this.popup.coHostUser.getUserBasicVo();
                if (userBasicVo != null) {
                    Function2 callback = this.popup.onSecondSwitchChanged;
                    if (callback != null) {
                        callback.invoke(z10, userBasicVo);
                    }
                }
                break;
            }
            default: {
                UserBasicVo userBasicVo = this.popup.coHostUser.getUserBasicVo();
                if (userBasicVo != null) {
                    Function2 callback = this.popup.onThirdSwitchChanged;
                    if (callback != null) {
                        callback.invoke(z10, userBasicVo);
                    }
                }
                break;
            }
        }
    }
}
