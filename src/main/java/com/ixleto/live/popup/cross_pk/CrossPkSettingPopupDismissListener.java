package com.ixleto.live.popup.cross_pk;

import com.lxj.xpopup.core.BasePopupView;

public final class CrossPkSettingPopupDismissListener extends com.bumptech.glide.e_2 {
    @Override
    public final void b(BasePopupView basePopupView) {
        // Clears the static reference so it no longer holds this popup view.
        CrossPkSettingPopup.currentPopup = null;
    }
}
