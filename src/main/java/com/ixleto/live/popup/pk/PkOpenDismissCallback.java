/*
 * On dismissal, sets PkOpenPopup's companion-held popup view to null so the closed popup is no
 * longer referenced there.
 */
package com.ixleto.live.popup.pk;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

public final class PkOpenDismissCallback extends SimpleCallback {
    @Override
    public final void onDismiss(BasePopupView popupView) {
        PkOpenPopup.Companion.setMPopupView(null);
    }
}
