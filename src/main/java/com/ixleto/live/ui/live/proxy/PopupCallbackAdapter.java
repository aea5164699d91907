package com.ixleto.live.ui.live.proxy;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.utils.BackPressInterceptor;

import app.util.f_2;

import com.lxj.xpopup.interfaces.XPopupCallback;

import q8.l_2;

/**
 * Forwards popup visibility and back-press state to a single boolean callback; all other popup
 * events are ignored.
 */
public final class PopupCallbackAdapter implements XPopupCallback, BackPressInterceptor {
    public final l_2 callback;

    public PopupCallbackAdapter(l_2 callback) {
        this.callback = callback;
    }

    @Override // com.ixleto.live.utils.BackPressInterceptor
    public boolean onStateChanged(boolean state) {
        this.callback.invoke(Boolean.valueOf(state));
        // Always reports the back press as consumed, and assumes callback is non-null here, unlike
        // the popup hooks below.
        return true;
    }

    @Override // XPopupCallback
    public void onDismiss(BasePopupView popupView) {
        f_2.l(popupView, "popupView");
        l_2 callback = this.callback;
        if (callback != null) {
            // Reports true on one popup lifecycle event and false on the other, guarding against a
            // null callback.
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override // XPopupCallback
    public void onShow(BasePopupView popupView) {
        f_2.l(popupView, "popupView");
        l_2 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

    @Override // XPopupCallback
    public void onCreated(BasePopupView popupView) {
        f_2.l(popupView, "popupView");
    }

    @Override // XPopupCallback
    public boolean onBackPressed(BasePopupView popupView) {
        f_2.l(popupView, "popupView");
        // Returning false leaves the popup's own handling of this event unchanged.
        return false;
    }

    @Override // XPopupCallback
    public void beforeShow(BasePopupView popupView) {
        f_2.l(popupView, "popupView");
    }

    @Override // XPopupCallback
    public void beforeDismiss(BasePopupView popupView) {
        f_2.l(popupView, "popupView");
    }

    @Override // XPopupCallback
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
        f_2.l(popupView, "popupView");
    }

    @Override // XPopupCallback
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
        f_2.l(popupView, "popupView");
    }

    @Override // XPopupCallback
    public void onClickOutside(BasePopupView popupView) {
        f_2.l(popupView, "popupView");
    }
}
