/*
 * Runs an optional no-argument action whenever the popup it is registered on is dismissed; a null
 * action makes dismissal do nothing extra.
 */
package com.ixleto.live.popup.party;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import kotlin.jvm.functions.Function0;

public final class PopupStateListener extends SimpleCallback {
    public final Function0 callback;

    public PopupStateListener(Function0 action) {
        this.callback = action;
    }

    @Override
    public final void onDismiss(BasePopupView popupView) {
        Function0 action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}
