/*
 * On dismissal, clears the static PkListPopup.currentPopup reference so it no longer points at the
 * closed popup.
 */
package com.ixleto.live.popup.pk;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

public final class PkListDismissCallback extends SimpleCallback {
    @Override
    public final void onDismiss(BasePopupView popupView) {
        PkListPopup.currentPopup = null;
    }
}
