package com.android.billingclient.api;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

import app.ui.module.PopupDismissListener;
import dialog.DialogRegistry2;

/**
 * App code that R8 filed under the billing package: a small value holder used in three ways.
 * As a page target, f0_2(index, 0) carries the page index in a. As a pending action, f0_2(target,
 * kind) carries the kind in a and the target in b. As a popup callback, kind 0 with a registry
 * key in b removes that key from DialogRegistry2 when the popup is dismissed; kind 4 (the debug
 * module button popup) hands the dismissal to the group's listener in b (the shake helper, which
 * then listens for the next shake); kind 2 (the login privacy dialog) reacts to no event.
 */
public final class f0_2 implements XPopupCallback {
    public final int a;
    public final Object b;
    private final int kind;

    public f0_2(int a, int kind) {
        this.a = a;
        this.b = null;
        this.kind = kind;
    }

    public f0_2(Object b, int kind) {
        this.a = kind;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        if (kind == 0 && b instanceof String) {
            DialogRegistry2.popups.remove(b);
        } else if (kind == 4 && b instanceof PopupDismissListener) {
            ((PopupDismissListener) b).onDismiss(popupView);
        }
    }

    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    @Override
    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    @Override
    public void onClickOutside(BasePopupView popupView) {
    }
}
