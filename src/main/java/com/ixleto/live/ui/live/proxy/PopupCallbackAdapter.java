/*
 * Turns XPopup lifecycle events and back-press interception into one boolean callback. Showing a
 * popup reports false, dismissing it reports true, and intercept forwards its own argument. All
 * other popup hooks only null-check their argument and do nothing else.
 */
package com.ixleto.live.ui.live.proxy;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.utils.BackPressInterceptor;


import com.lxj.xpopup.interfaces.XPopupCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupCallbackAdapter implements XPopupCallback, BackPressInterceptor {
    public final Function1 callback;

    public PopupCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override // com.ixleto.live.utils.BackPressInterceptor
    public boolean intercept(boolean state) {
        this.callback.invoke(Boolean.valueOf(state));
        return true;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onShow(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public void onCreated(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        return false;
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }
}
