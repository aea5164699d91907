/*
 * On dismissal, sets PkStartAnimationPopup's companion-held popup view to null, dropping the
 * reference to the closed popup.
 */
package com.ixleto.live.popup.pk;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

public final class PkStartAnimationDismissCallback extends SimpleCallback {
    @Override
    public final void onDismiss(BasePopupView popupView) {
        PkStartAnimationPopup.Companion.setMPopupView(null);
    }
}
