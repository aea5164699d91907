/*
 * Runs posted cleanup for the animation proxies, and operationType decides which class the target
 * is cast to. For an entry screen it empties the banner container (0) or the car container (1) and
 * clears that view slot. If the other slot is already empty, it also runs onFinished and clears
 * the bean and callback, so the next entry starts only after both banner and car are done. For any
 * other type it empties the call-gift container.
 */
package com.ixleto.live.ui.live.proxy.gift;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class ViewCleanupRunnable implements Runnable {
    public final Object target;
    public final int operationType;

    public ViewCleanupRunnable(Object target, int operationType) {
        this.operationType = operationType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (operationType) {
            case 0: // Entry screen container cleanup
                EntryScreenAnimationProxy entryProxy = (EntryScreenAnimationProxy) target;
                LinearLayout entryMainLayout = entryProxy.entryContainer;
                entryMainLayout.removeAllViews();

                ShowSlots entryState = entryProxy.state;
                entryState.entryView = null;
                // Example with both parts: if the banner ends first, pagView is still set and
                // nothing more happens. When the car ends, case 1 finds entryView null and runs
                // onFinished.
                if (entryState.pagView == null) {
                    Function0 entryCallback = (Function0) entryState.onFinished;
                    if (entryCallback != null) {
                        entryCallback.invoke();
                    }
                    entryState.entryScreenBean = null;
                    entryState.onFinished = null;
                }
                break;

            case 1: // Vehicle animation container cleanup
                EntryScreenAnimationProxy vehicleProxy = (EntryScreenAnimationProxy) target;
                FrameLayout vehicleContainerView = vehicleProxy.carContainer;
                vehicleContainerView.removeAllViews();
                ShowSlots vehicleState = vehicleProxy.state;
                vehicleState.pagView = null;
                // The mirror of case 0: only the view that clears last triggers onFinished, so the
                // callback runs once per entry.
                if (vehicleState.entryView == null) {
                    Function0 vehicleCallback = (Function0) vehicleState.onFinished;
                    if (vehicleCallback != null) {
                        vehicleCallback.invoke();
                    }

                    vehicleState.entryScreenBean = null;
                    vehicleState.onFinished = null;
                }
                break;

            default:
                CallGiftAnimationProxy giftProxy = (CallGiftAnimationProxy) target;
                giftProxy.container.removeAllViews();
                break;
        }
    }
}
