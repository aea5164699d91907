/*
 * Routes a compound button's checked change to one of two bottom popups, chosen by type. Type 0
 * treats the popup as the live card popup and sends a ban-message request for the user it shows.
 * Any other type hands the new checked state to the translation popup's confirm callback. The
 * constructor takes the popup first and the type second, and the popup must be of the class its
 * type casts it to.
 */
package com.ixleto.live.popup;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.BottomPopupView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BottomPopupView popup;

    public CheckedChangeListener(BottomPopupView bottomPopupView, int i) {
        this.type = i;
        this.popup = bottomPopupView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BottomPopupView bottomPopupView = this.popup;
        switch (this.type) {
            case 0:
                LiveSelectMoreCardPopup liveSelectMoreCardPopup = (LiveSelectMoreCardPopup) bottomPopupView;
                int i = LiveSelectMoreCardPopup.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(liveSelectMoreCardPopup, "this$0");
                // Only pressed changes send the request. A state set from code, such as
                // ViewUpdateRunnable's setChecked call, is not pressed and is ignored, so syncing
                // the switch does not send the request again.
                if (compoundButton.isPressed()) {
                    liveSelectMoreCardPopup.banMessage(liveSelectMoreCardPopup.infoOther.getUserId(), z, new LiveSelectMoreCardPopup$onCreate$3$1(liveSelectMoreCardPopup));
                    break;
                }
                break;
            default:
                SetTranslationPopup setTranslationPopup = (SetTranslationPopup) bottomPopupView;
                int i3 = SetTranslationPopup.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(setTranslationPopup, "this$0");
                // Unlike type 0, this branch fires on every change, including changes set from
                // code.
                setTranslationPopup.onConfirm.invoke(Boolean.valueOf(z));
                break;
        }
    }
}
