/*
 * Runs deferred view work on the party loading binding, chosen by an action code: hiding the
 * password input, showing the loading animation, or hiding it. The fragment's loadingShown flag
 * keeps show and hide idempotent, so repeated posts do not replay or re-pause the animation. Every
 * branch that reaches mPdBinding requires it to exist, and throws
 * UninitializedPropertyAccessException if run is posted before the binding is created.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.view.View;

import com.ixleto.live.databinding.PartyLiveLoadingBinding;
import com.ixleto.live.ui.live.widget.AbstractLiveEditView;
import kotlin.jvm.internal.Intrinsics;

public final class PartyLoadingViewRunnable implements Runnable {

    /**
     * 0 hides the password input, 1 shows loading, and any other value hides loading.
     */
    public final int action;

    public final BasePartyLoadingFragment fragment;

    @Override
    public final void run() {
        AbstractLiveEditView abstractLiveEditView;
        int i = this.action;
        BasePartyLoadingFragment basePartyLoadingFragment = this.fragment;
        switch (i) {
            case 0:
                // Hides the room password input.
                if (basePartyLoadingFragment.getEditView() != null && (abstractLiveEditView = basePartyLoadingFragment.getEditView()) != null) {
                    abstractLiveEditView.setKeyboardListerState(true);
                }
                PartyLiveLoadingBinding mPdBinding5 = basePartyLoadingFragment.getMPdBinding();
                if (mPdBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                    throw null;
                }
                // The input is cleared before the view is hidden, so the field holds no text when
                // it is hidden.
                mPdBinding5.passwordView.clearInput();
                PartyLiveLoadingBinding mPdBinding6 = basePartyLoadingFragment.getMPdBinding();
                if (mPdBinding6 != null) {
                    mPdBinding6.passwordView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                    throw null;
                }
            case 1:
                // Loading is shown only if it is not already shown and initial data is not ready.
                // For example, with loadingShown false and initDataReady true nothing happens, so
                // data that arrived before this post keeps the spinner off.
                if (!basePartyLoadingFragment.getLoadingShown() && !basePartyLoadingFragment.getInitDataReady()) {
                    // The flag is set before the views change, so a second post of action 1
                    // returns at this check.
                    basePartyLoadingFragment.setLoadingShown(true);
                    PartyLiveLoadingBinding mPdBinding = basePartyLoadingFragment.getMPdBinding();
                    if (mPdBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                        throw null;
                    }
                    mPdBinding.llLoading.setVisibility(View.VISIBLE);
                    PartyLiveLoadingBinding mPdBinding2 = basePartyLoadingFragment.getMPdBinding();
                    if (mPdBinding2 != null) {
                        // Visibility and the PAG animation change together: play when shown here,
                        // pause when hidden below.
                        mPdBinding2.pagView.play();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                        throw null;
                    }
                }
                return;
            default:
                // Hiding does not look at initDataReady. It acts only when the flag says loading
                // is visible, so pause is never called on a loading view that is not shown.
                if (basePartyLoadingFragment.getLoadingShown()) {
                    basePartyLoadingFragment.setLoadingShown(false);
                    PartyLiveLoadingBinding mPdBinding3 = basePartyLoadingFragment.getMPdBinding();
                    if (mPdBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                        throw null;
                    }
                    mPdBinding3.llLoading.setVisibility(View.GONE);
                    PartyLiveLoadingBinding mPdBinding4 = basePartyLoadingFragment.getMPdBinding();
                    if (mPdBinding4 != null) {
                        mPdBinding4.pagView.pause();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                        throw null;
                    }
                }
                return;
        }
    }

    public PartyLoadingViewRunnable(BasePartyLoadingFragment basePartyLoadingFragment, int action) {
        this.action = action;
        this.fragment = basePartyLoadingFragment;
    }
}
