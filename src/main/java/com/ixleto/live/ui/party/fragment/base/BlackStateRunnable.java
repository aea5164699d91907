package com.ixleto.live.ui.party.fragment.base;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixleto.live.databinding.PartyLiveLoadingBinding;
import com.ixleto.live.ui.party.widget.BlackUserView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores both callbacks on the fragment and starts the black-user countdown.
 */
public final class BlackStateRunnable implements Runnable {

    public final BasePartyLoadingFragment fragment;

    public final boolean enabled;

    public final Function0 nextCallback;

    public final Function0 closeCallback;

    @Override
    public final void run() {
        BasePartyLoadingFragment basePartyLoadingFragment = this.fragment;
        // The callbacks are stored before the countdown starts because the wrappers read them from
        // the fragment fields.
        basePartyLoadingFragment.blackNextCallback = this.nextCallback;
        basePartyLoadingFragment.blackCloseCallback = this.closeCallback;
        PartyLiveLoadingBinding mPdBinding = basePartyLoadingFragment.binding;
        if (mPdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPdBinding");
            throw null;
        }
        BlackUserView widgetBlack = mPdBinding.widgetBlack;
        // The countdown runs in the fragment's lifecycle scope, so it stops when that lifecycle
        // ends.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(basePartyLoadingFragment);
        BasePartyLoadingFragment$showBlackState$1$1 basePartyLoadingFragment$showBlackState$11 = new BasePartyLoadingFragment$showBlackState$1$1(basePartyLoadingFragment.blackNextCallback);
        BasePartyLoadingFragment$showBlackState$1$2 basePartyLoadingFragment$showBlackState$12 = new BasePartyLoadingFragment$showBlackState$1$2(basePartyLoadingFragment.blackCloseCallback);
        widgetBlack.startCountdown(this.enabled, lifecycleScope, basePartyLoadingFragment$showBlackState$11, basePartyLoadingFragment$showBlackState$12);
    }

    public BlackStateRunnable(BasePartyLoadingFragment basePartyLoadingFragment, Function0 nextCallback, Function0 closeCallback, boolean enabled) {
        this.fragment = basePartyLoadingFragment;
        this.nextCallback = nextCallback;
        this.closeCallback = closeCallback;
        this.enabled = enabled;
    }
}
