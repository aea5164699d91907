/*
 * Ties a popup's cleanup to another lifecycle. autoDestroy registers an AutoDestroyObserver for
 * the popup on the owner's lifecycle and removes it once the popup's own lifecycle is destroyed,
 * so the owner stops holding it. autoFragmentHide does the same with a PopupFragmentCallback
 * placed in a BaseVmFragment's callbacks list; any other kind of fragment gets nothing.
 */
package com.ixleto.live.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class PopupBinder {
    public static final void autoDestroy(final BasePopupView popupView, final Lifecycle ownerLifecycle) {
        final androidx.savedstate.AutoDestroyObserver destroyObserver = new androidx.savedstate.AutoDestroyObserver(popupView, 2);
        androidx.lifecycle.Lifecycle lifecycle = popupView.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // This hook is added to the popup's lifecycle before the observer is added to the owner,
        // so removal is arranged by the time the owner can reach the observer.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                ownerLifecycle.removeObserver(destroyObserver);
            }
        });
        ownerLifecycle.addObserver(destroyObserver);
    }

    public static final void autoFragmentHide(final BasePopupView popupView, final Fragment fragment) {
        // Fails with an exception on a null fragment; the popup itself is not checked.
        Intrinsics.checkNotNullParameter(fragment, "owner");
        if (fragment instanceof BaseVmFragment) {
            final PopupFragmentCallback popupFragmentCallback = new PopupFragmentCallback(popupView, fragment);
            androidx.lifecycle.Lifecycle lifecycle = popupView.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    ((BaseVmFragment) fragment).callbacks.remove(popupFragmentCallback);
                }
            });
            ((BaseVmFragment) fragment).callbacks.add(popupFragmentCallback);
        }
    }
}
