/*
 * Posted work for the live video fragment, chosen by type: 0 cancels all of the view model's jobs,
 * and any other type calls recoverLive. The view model is read when the runnable runs.
 */
package com.ixleto.live.ui.live.fragment;

public final class LiveVideoRefreshRunnable implements Runnable {
    public final int type;
    public final LiveVideoFragment fragment;

    public LiveVideoRefreshRunnable(LiveVideoFragment liveVideoFragment, int type) {
        this.type = type;
        fragment = liveVideoFragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                fragment.getViewModel().cancelAllJobs();
            }
            break;
            default: {
                fragment.getViewModel().recoverLive();
            }
            break;
        }
    }
}
