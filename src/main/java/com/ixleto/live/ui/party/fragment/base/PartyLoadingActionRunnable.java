/*
 * Holds the arguments of a deferred loading-screen update. run hides the loading view and then
 * shows the error, tips or tips-with-button state selected by the state code, using the stored
 * message and actions.
 */
package com.ixleto.live.ui.party.fragment.base;

import kotlin.jvm.functions.Function0;

public final class PartyLoadingActionRunnable implements Runnable {

    public final BasePartyLoadingFragment fragment;

    public final int state;

    public final String message;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    @Override
    public final void run() {
        BasePartyLoadingFragment basePartyLoadingFragment = this.fragment;
        // Loading is hidden for every state. An unknown code such as 0 only hides the loading and
        // shows nothing else.
        basePartyLoadingFragment.hideLoading();
        Function0 function0 = this.primaryAction;
        int i = this.state;
        // 1: error state, 2: tips, 3: tips with a button
        if (i != 1) {
            String str = this.message;
            if (i != 2) {
                if (i == 3) {
                    // State 3 uses primaryAction as the button action. secondaryAction is used
                    // only by the error state.
                    basePartyLoadingFragment.showTipsWithButton(str, function0);
                }
            } else {
                basePartyLoadingFragment.showTipsState(str);
            }
        } else {
            basePartyLoadingFragment.showErrorState(function0, this.secondaryAction);
        }
    }

    public PartyLoadingActionRunnable(BasePartyLoadingFragment basePartyLoadingFragment, int i, String str, Function0 function0, Function0 function02) {
        this.fragment = basePartyLoadingFragment;
        this.state = i;
        this.message = str;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }
}
