/*
 * On dismissal, sets the static CrossPkGamePlayChangePopup.currentPopup to null, whichever popup
 * view was dismissed.
 */
package com.ixleto.live.popup.cross_pk;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

public final class CrossPkGamePlayChangeDismissListener extends SimpleCallback {
    @Override
    public final void onDismiss(BasePopupView basePopupView) {
        CrossPkGamePlayChangePopup.currentPopup = null;
    }
}
