/*
 * Lifecycle callback that keeps GlobalPopupManager's shared state in step with a popup. On show it
 * marks a recharge popup as showing and stores a weak reference to this popup. On dismiss it
 * clears that reference only if it still points at this popup. Then, unless the dismissal flag was
 * false, it fetches today's recharge data through the view model and continues with the stored
 * callback and isGem flag. The other hooks only check their argument.
 */
package com.ixleto.live.popup;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.viewmodel.GlobalViewModelProxyKt;

import kotlin.jvm.internal.Intrinsics;

import popupcallback.PopupCallback;

import kotlin.jvm.functions.Function1;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class PopupLifecycleListener implements PopupCallback {
    public final BaseViewModel viewModel;
    public final Function1 callback;
    public final boolean isGem;

    public PopupLifecycleListener(BaseViewModel baseViewModel, Function1 valueCallback2, boolean z) {
        this.viewModel = baseViewModel;
        this.callback = valueCallback2;
        this.isGem = z;
    }

    @Override // popupcallback.PopupCallback
    public final boolean onBackPressed(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        return false;
    }

    @Override // popupcallback.PopupCallback
    public final void onBeforeDismiss(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // popupcallback.PopupCallback
    public final void onCreated(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // popupcallback.PopupCallback
    public final void onDismiss(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        Reference currentPopup = GlobalPopupManager.currentPopup;
        // The comparison keeps a newer popup's reference from being cleared when an older one is
        // dismissed later. A reference whose popup has been collected reads as null and is left
        // alone.
        if ((currentPopup != null ? (BasePopupView) currentPopup.get() : null) == popupView) {
            GlobalPopupManager.currentPopup = null;
        }
        // The flag is consumed here. Its old value decides this dismissal, and it is set back to
        // true, so one false suppresses the follow-up for one dismissal only.
        boolean z = GlobalPopupManager.allowDismiss;
        GlobalPopupManager.allowDismiss = true;
        if (z) {
            BaseViewModel baseViewModel = this.viewModel;
            Function1 callback = this.callback;
            boolean z2 = this.isGem;
            Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
            // The follow-up request runs only for allowed dismissals. Its result handler gets the
            // same view model, callback and isGem value given to this listener.
            GlobalViewModelProxyKt.getTodayRecharge(baseViewModel, new GlobalPopupManager$showTodayRecharge$1(baseViewModel, callback, z2));
        }
    }

    @Override // popupcallback.PopupCallback
    public final void onDismissWith(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // popupcallback.PopupCallback
    public final void onDrag(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // popupcallback.PopupCallback
    public final void onShow(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
        GlobalPopupManager.rechargePopupShowing = true;
        // The weak reference keeps the global holder from keeping the popup alive after it is
        // gone.
        GlobalPopupManager.currentPopup = new WeakReference<>(popupView);
    }

    @Override // popupcallback.PopupCallback
    public final void onTouch(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }

    @Override // popupcallback.PopupCallback
    public final void onAttach(BasePopupView popupView) {
        Intrinsics.checkNotNullParameter(popupView, "popupView");
    }
}
