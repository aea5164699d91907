/*
 * Lets one Observer type act either as a thin adapter to a Kotlin callback or as a trigger that
 * reloads a spectator fragment's circle gift widget.
 */
package com.ixleto.live.ui.live.fragment;

import androidx.lifecycle.Observer;

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.ui.live.widget.LiveFooterView;

import kotlin.jvm.functions.Function1;

/**
 * Shared observer; action 0 forwards the value to a Function1 target, and any other action
 * treats the target as LiveSpectatorFragment and ignores the value.
 */
public final class LiveSpectatorChangeObserver implements Observer {
    public final int action;
    public final Object target;

    public LiveSpectatorChangeObserver(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int action = this.action;
        Object target = this.target;
        // The target's type must match the action: a Function1 for 0, a LiveSpectatorFragment
        // otherwise, or the cast throws.
        switch (action) {
            case 0:
                Function1 callback = (Function1) target;
                callback.invoke(value);
                return;
            default:
                LiveSpectatorFragment fragment = (LiveSpectatorFragment) target;
                LiveFooterView footerView = fragment.getMBinding().vFooter;
                BaseViewModel viewModel = footerView.getViewModel();
                // Until the footer has a view model, changes are dropped; after that each change
                // calls loadData with 1 and that model.
                if (viewModel != null) {
                    footerView.getMBinding().widgetCircleGift.loadData(1, viewModel);
                    return;
                }
                return;
        }
    }
}
