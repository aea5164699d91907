/*
 * Sets CrossPkSettingPopup.popupRef to null on dismiss, whichever popup this listener was attached
 * to.
 */
package com.ixleto.live.popup.cross_pk;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class CrossPkSettingPopupDismissListener extends SimpleCallback {
    @Override
    public final void onDismiss(BasePopupView basePopupView) {
        CrossPkSettingPopup.popupRef = null;
    }
}
