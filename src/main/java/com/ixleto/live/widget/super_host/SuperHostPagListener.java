/*
 * Bridges PAG playback callbacks from a PAGImageView to the congratulations view. Only the start
 * event does any work: it launches a coroutine in the lifecycle owner's scope, and that coroutine
 * runs the congratulations view's start step. The update, cancel, end and repeat callbacks are
 * left empty.
 */
package com.ixleto.live.widget.super_host;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import org.libpag.PAGImageView;

/**
 * Both fields are fixed at construction. The coroutine launched on start lives in the owner's
 * lifecycle scope, so the start work is cancelled together with that scope when the lifecycle is
 * destroyed.
 */
public final class SuperHostPagListener implements PAGImageView.PAGImageViewListener {
    public final SuperHostCongratulationsView congratulationsView;
    public final LifecycleOwner lifecycleOwner;

    public SuperHostPagListener(LifecycleOwner owner, SuperHostCongratulationsView view) {
        this.lifecycleOwner = owner;
        congratulationsView = view;
    }

    @Override
    public final void onAnimationUpdate(PAGImageView pagImageView) {
    }

    @Override
    public final void onAnimationCancel(PAGImageView pagImageView) {
    }

    @Override
    public final void onAnimationEnd(PAGImageView pagImageView) {
    }

    @Override
    public final void onAnimationRepeat(PAGImageView pagImageView) {
    }

    @Override
    public final void onAnimationStart(PAGImageView pagImageView) {
        // Runs the start work in the owner's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuperHostCongratulationsView$showPag$1$1$1$1$onAnimationStart$1(congratulationsView, null));
    }
}
