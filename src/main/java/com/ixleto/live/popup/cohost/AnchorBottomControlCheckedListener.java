/*
 * Routes a switch change on the anchor's seat-control popup to one of three popup callbacks,
 * chosen by the index fixed at construction: 0 goes to onCameraChanged, 1 to onMuteChanged, and
 * any other value to onHostChanged. Each case reads the seat's user, passes that user's id and the
 * new checked state, then dismisses the popup.
 */
package com.ixleto.live.popup.cohost;

import android.widget.CompoundButton;

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;

import kotlin.jvm.functions.Function2;

public final class AnchorBottomControlCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the callback; values other than 0 and 1 all fall to the host case, so 2 and -1 both
     * call onHostChanged.
     */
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
                // The user is read at event time; with no user on the seat the callback gets id 0.
                // Callbacks receive the user id first, then the new checked state.
                UserBasicVo userBasicVo = this.popup.getMCoHostSeatBean().getUserBasicVo();
                Function2 callback = this.popup.getOnCameraChanged();
                if (callback != null) {
                    callback.invoke(userBasicVo != null ? userBasicVo.getUserId() : 0L, z10);
                }
                // Runs after the callback, and also when no callback is set, so a toggle in any
                // case closes the popup.
                this.popup.dismiss();
                break;
            }
            case 1: {
                UserBasicVo userBasicVo = this.popup.getMCoHostSeatBean().getUserBasicVo();
                Function2 callback = this.popup.getOnMuteChanged();
                if (callback != null) {
                    callback.invoke(userBasicVo != null ? userBasicVo.getUserId() : 0L, z10);
                }
                this.popup.dismiss();
                break;
            }
            default: {
                UserBasicVo userBasicVo = this.popup.getMCoHostSeatBean().getUserBasicVo();
                Function2 callback = this.popup.getOnHostChanged();
                if (callback != null) {
                    callback.invoke(userBasicVo != null ? userBasicVo.getUserId() : 0L, z10);
                }
                this.popup.dismiss();
                break;
            }
        }
    }
}
