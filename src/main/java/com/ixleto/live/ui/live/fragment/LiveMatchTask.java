/*
 * Runnable that drives matching on a LiveMatchFragment's view model. The action is chosen by the
 * kind fixed at construction: kind 0 starts a match, and any other kind continues one.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.common.mvvm.fragment.BaseVmFragment;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

public final class LiveMatchTask implements Runnable {
    public final int kind;
    public final LiveMatchFragment fragment;

    public LiveMatchTask(LiveMatchFragment liveMatchFragment, int i) {
        this.kind = i;
        this.fragment = liveMatchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BaseVmFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                ((LiveVideoViewModel) this$0.getViewModel()).startMatch();
                return;
            // Every nonzero kind lands here, so an unexpected value continues a match rather than
            // starting one.
            default:
                ((LiveVideoViewModel) this$0.getViewModel()).continueMatch();
                return;
        }
    }
}
