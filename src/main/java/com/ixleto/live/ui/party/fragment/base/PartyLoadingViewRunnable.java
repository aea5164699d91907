package com.ixleto.live.ui.party.fragment.base;

import android.view.View;

import com.ixleto.live.databinding.PartyLiveLoadingBinding;
import com.ixleto.live.ui.live.widget.AbstractLiveEditView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 hides the password input, 1 shows the loading view, any other value hides it.
 */
public final class PartyLoadingViewRunnable implements Runnable {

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
                if (basePartyLoadingFragment.editView != null && (abstractLiveEditView = basePartyLoadingFragment.editView) != null) {
                    // The keyboard state is set before the password view is reset and hidden.
                    abstractLiveEditView.setKeyboardListerState(true);
                }
                PartyLiveLoadingBinding mPdBinding5 = basePartyLoadingFragment.binding;
                if (mPdBinding5 == null) {
                    // The binding must exist before this runs; a null binding throws instead of
                    // silently doing nothing.
                    Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                    throw null;
                }
                mPdBinding5.passwordView.reset();
                PartyLiveLoadingBinding mPdBinding6 = basePartyLoadingFragment.binding;
                if (mPdBinding6 != null) {
                    mPdBinding6.passwordView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                    throw null;
                }
            case 1:
                // Loading is shown only once and never after init data is ready; loadingShown
                // guards against double play.
                if (!basePartyLoadingFragment.loadingShown && !basePartyLoadingFragment.initDataReady) {
                    basePartyLoadingFragment.loadingShown = true;
                    PartyLiveLoadingBinding mPdBinding = basePartyLoadingFragment.binding;
                    if (mPdBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                        throw null;
                    }
                    mPdBinding.llLoading.setVisibility(View.VISIBLE);
                    PartyLiveLoadingBinding mPdBinding2 = basePartyLoadingFragment.binding;
                    if (mPdBinding2 != null) {
                        mPdBinding2.pagView.play();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                        throw null;
                    }
                }
                return;
            default:
                // Hiding only acts when loading is showing, so the animation is paused once and
                // the flag stays in step with the view.
                if (basePartyLoadingFragment.loadingShown) {
                    basePartyLoadingFragment.loadingShown = false;
                    PartyLiveLoadingBinding mPdBinding3 = basePartyLoadingFragment.binding;
                    if (mPdBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
                        throw null;
                    }
                    mPdBinding3.llLoading.setVisibility(View.GONE);
                    PartyLiveLoadingBinding mPdBinding4 = basePartyLoadingFragment.binding;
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
