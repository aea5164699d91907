/*
 * Links app-wide background and foreground events to the call fragment's view model. Going to the
 * background clears isFirstRun and calls killActivityTimeout with 20000. Coming back calls
 * cancelKillActivityJob, then sets isFirstRun back to true.
 */
package com.ixleto.live.ui.live.fragment;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class CallVideoAppStatusListener implements
        Utils.OnAppStatusChangedListener {

    public final CallVideoFragment fragment;

    public CallVideoAppStatusListener(CallVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackground(Activity activity) {
        handleBackground(fragment, activity);
    }

    @Override
    public final void onForeground(Activity activity) {
        handleForeground(fragment, activity);
    }

    /**
     * Neither handler reads the activity argument; only the fragment's view model is touched.
     */
    static void handleBackground(CallVideoFragment fragment, Activity activity) {
        fragment.getViewModel().isFirstRun = false;
        fragment.getViewModel().killActivityTimeout(20000L);
    }

    static void handleForeground(CallVideoFragment fragment, Activity activity) {
        fragment.getViewModel().cancelKillActivityJob();
        fragment.getViewModel().isFirstRun = true;
    }
}
