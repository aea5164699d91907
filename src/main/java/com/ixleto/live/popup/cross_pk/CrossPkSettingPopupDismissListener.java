package com.ixleto.live.popup.cross_pk;

import com.lxj.xpopup.core.BasePopupView;

public final class CrossPkSettingPopupDismissListener extends com.lxj.xpopup.interfaces.SimpleCallback {
    @Override
    public final void onDismiss(BasePopupView basePopupView) {
        // Clears the static reference so it no longer holds this popup view.
        CrossPkSettingPopup.currentPopup = null;
    }
}
