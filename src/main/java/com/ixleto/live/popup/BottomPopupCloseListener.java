/*
 * Close-button listener shared by three bottom popups, with type choosing which one it was built
 * for: 0 is a BottomButtonPopup, 1 a RoomKickListPopup and any other value a RoomThemeChangePopup.
 * Each branch does the same work, casting the stored popup and dismissing it.
 */
package com.ixleto.live.popup;

import android.view.View;

import checks.NullChecks;

import com.lxj.xpopup.core.BottomPopupView;

public final class BottomPopupCloseListener implements View.OnClickListener {
    public final int type;
    public final BottomPopupView popup;

    public BottomPopupCloseListener(BottomPopupView bottomPopupView, int type) {
        this.type = type;
        this.popup = bottomPopupView;
    }

    @Override 
    public final void onClick(final View view) {
        final int type = this.type;
        final BottomPopupView popup = this.popup;
        switch (type) {
            case 0: {
                // The type passed to the constructor must match the popup's real class, or this
                // cast throws ClassCastException before anything is dismissed.
                final BottomButtonPopup buttonPopup = (BottomButtonPopup) popup;
                final int defaultIndex = BottomButtonPopup.defaultIndex;
                NullChecks.checkParameterNotNull(buttonPopup, "this$0");
                buttonPopup.dismiss();
                break;
            }
            case 1: {
                final RoomKickListPopup kickListPopup = (RoomKickListPopup) popup;
                final RoomKickListPopup.Companion companion = RoomKickListPopup.Companion;
                NullChecks.checkParameterNotNull(kickListPopup, "this$0");
                kickListPopup.dismiss();
                break;
            }
            default: {
                final RoomThemeChangePopup themePopup = (RoomThemeChangePopup) popup;
                final RoomThemeChangePopup.Companion companion2 = RoomThemeChangePopup.Companion;
                NullChecks.checkParameterNotNull(themePopup, "this$0");
                themePopup.dismiss();
                break;
            }
        }
    }
}
