/*
 * Holds the arguments of one showBlackState call so that the call can run later as a Runnable. run
 * passes the enabled flag and both callbacks to the fragment unchanged.
 */
package com.ixleto.live.ui.party.fragment.base;

import kotlin.jvm.functions.Function0;

public final class BlackStateRunnable implements Runnable {

    public final BasePartyLoadingFragment fragment;

    public final boolean enabled;

    public final Function0 nextCallback;

    public final Function0 closeCallback;

    @Override
    public final void run() {
        // Replayed once the view exists: the fragment keeps both callbacks and starts the black
        // overlay's countdown.
        this.fragment.showBlackState(this.enabled, this.nextCallback, this.closeCallback);
    }

    /**
     * The enabled flag is the last constructor argument, but run passes it first to
     * showBlackState.
     */
    public BlackStateRunnable(BasePartyLoadingFragment basePartyLoadingFragment, Function0 nextCallback, Function0 closeCallback, boolean enabled) {
        this.fragment = basePartyLoadingFragment;
        this.nextCallback = nextCallback;
        this.closeCallback = closeCallback;
        this.enabled = enabled;
    }
}
