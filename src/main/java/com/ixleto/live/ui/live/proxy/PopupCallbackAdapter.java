package com.ixleto.live.ui.live.proxy;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.utils.BackPressInterceptor;


import f1.d_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards popup visibility and back-press state to a single boolean callback; all other popup
 * events are ignored.
 */
public final class PopupCallbackAdapter implements d_2, BackPressInterceptor {
    public final Function1 callback;

    public PopupCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override // com.ixleto.live.utils.BackPressInterceptor
    public boolean onStateChanged(boolean state) {
        this.callback.invoke(Boolean.valueOf(state));
        // Always reports the back press as consumed, and assumes callback is non-null here, unlike
        // the popup hooks below.
        return true;
    }

    @Override // f1.d_2
    public void b(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        Function1 callback = this.callback;
        if (callback != null) {
            // Reports true on one popup lifecycle event and false on the other, guarding against a
            // null callback.
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override // f1.d_2
    public void c(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

    @Override // f1.d_2
    public void e(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // f1.d_2
    public boolean f(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        // Returning false leaves the popup's own handling of this event unchanged.
        return false;
    }

    @Override // f1.d_2
    public void h(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // f1.d_2
    public void j(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // f1.d_2
    public void k(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // f1.d_2
    public void u(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // f1.d_2
    public void y(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }
}
