package com.ixleto.live.popup;

import callback.ValueCallback2;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Passes false to the listener when the popup is dismissed, and true from h.
 */
public final class CallCancelHandler extends com.lxj.xpopup.interfaces.SimpleCallback {
    public final ValueCallback2 listener;

    public CallCancelHandler(ValueCallback2 listener) {
        super();
        this.listener = listener;
    }

    @Override 
    public void onDismiss(final BasePopupView basePopupView) {
        final ValueCallback2 listener = this.listener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(false));
        }
    }

    @Override 
    public void beforeShow(final BasePopupView basePopupView) {
        final ValueCallback2 listener = this.listener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(true));
        }
    }
}
