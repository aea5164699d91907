package com.ixleto.live.popup;

import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Passes false to the listener when the popup is dismissed, and true from h.
 */
public final class CallCancelHandler extends com.bumptech.glide.e_2 {
    public final Function1 listener;

    public CallCancelHandler(Function1 listener) {
        super();
        this.listener = listener;
    }

    @Override 
    public void b(final BasePopupView basePopupView) {
        final Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(false));
        }
    }

    @Override 
    public void h(final BasePopupView basePopupView) {
        final Function1 listener = this.listener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(true));
        }
    }
}
