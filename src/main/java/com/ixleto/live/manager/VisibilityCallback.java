/*
 * Connects a fragment's visibility changes to user-state observation for one request wrapper. When
 * the fragment is hidden, observation stops; when it is shown while resumed, observation starts
 * again.
 */
package com.ixleto.live.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.common.mvvm.fragment.FragmentVisibilityListener;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityCallback implements FragmentVisibilityListener {
    public final RequestWrapper wrapper;
    public final LifecycleOwner owner;

    public VisibilityCallback(LifecycleOwner owner, RequestWrapper wrapper) {
        this.wrapper = wrapper;
        this.owner = owner;
    }

    @Override // com.ixleto.live.common.mvvm.fragment.FragmentVisibilityListener
    public final void onVisibilityChanged(boolean hidden) {
        RequestWrapper requestWrapper = this.wrapper;
        Intrinsics.checkNotNullParameter(requestWrapper, "$wrapper");
        LifecycleOwner lifecycleOwner = this.owner;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$owner");
        UserStateManager userStateManager = UserStateManager.INSTANCE;
        // Hiding always stops observation, whatever the lifecycle state.
        if (hidden) {
            userStateManager.getClass();
            UserStateManager.stopObserving(requestWrapper);
            return;
        }
        // The owner must be a BaseVmFragment; any other owner makes this cast throw a
        // ClassCastException.
        BaseVmFragment baseVmFragment = (BaseVmFragment) lifecycleOwner;
        // Becoming visible while not yet resumed does nothing, so observation waits until the
        // fragment is both visible and resumed.
        if (baseVmFragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            userStateManager.getClass();
            UserStateManager.observeWhenCreated(requestWrapper, baseVmFragment);
        }
    }
}
