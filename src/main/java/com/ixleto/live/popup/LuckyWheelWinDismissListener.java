/*
 * When the popup it is attached to is dismissed, clears the current popup held by
 * LuckyWheelWinPopup's companion.
 */
package com.ixleto.live.popup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class LuckyWheelWinDismissListener extends SimpleCallback {

    @Override 
    public void onDismiss(final BasePopupView basePopupView) {
        LuckyWheelWinPopup.Companion.setCurrentPopup(null);
    }
}
