/*
 * Popup lifecycle callback that reports visibility to an optional function, passing true just
 * before the popup shows and false once it is dismissed.
 */
package com.ixleto.live.popup;

import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class CallCancelHandler extends SimpleCallback {
    public final Function1 listener;

    public CallCancelHandler(Function1 listener) {
        super();
        this.listener = listener;
    }

    @Override 
    public void onDismiss(final BasePopupView basePopupView) {
        final Function1 listener = this.listener;
        // A null function is allowed, and both callbacks then do nothing.
        if (listener != null) {
            listener.invoke(Boolean.valueOf(false));
        }
    }

    @Override 
    public void beforeShow(final BasePopupView basePopupView) {
        final Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(true));
        }
    }
}
