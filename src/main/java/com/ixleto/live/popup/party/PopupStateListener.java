package com.ixleto.live.popup.party;

import com.lxj.xpopup.core.BasePopupView;

import callback.PopupCallback;

import kotlin.jvm.functions.Function0;

/**
 * Popup callback that reacts only to dismissal; every other lifecycle hook is a no-op.
 */
public final class PopupStateListener implements PopupCallback {
    public final Function0 callback;

    public PopupStateListener(Function0 action) {
        this.callback = action;
    }

    @Override
    public final void onPopupAttach(BasePopupView popupView) {
    }

    @Override
    public final boolean onPopupBackPressed(BasePopupView popupView) {
        // Returning false leaves back-press handling to the popup itself.
        return false;
    }

    @Override
    public final void onPopupClose(BasePopupView popupView) {
    }

    @Override
    public final void onPopupCreate(BasePopupView popupView) {
    }

    @Override
    public final void onPopupDestroy(BasePopupView popupView) {
    }

    @Override
    public final void onPopupDismiss(BasePopupView popupView) {
        // The action may be null, in which case dismissal does nothing here.
        Function0 action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public final void onPopupHide(BasePopupView popupView) {
    }

    @Override
    public final void onPopupOpen(BasePopupView popupView) {
    }

    @Override
    public final void onPopupShow(BasePopupView popupView) {
    }
}
