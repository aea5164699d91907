/*
 * Ties app foreground and background changes to the match view model: going to the background arms
 * a kill-activity timeout and coming back cancels it.
 */
package com.ixleto.live.ui.live.fragment;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class LiveMatchAppStatusListener implements Utils.OnAppStatusChangedListener {
    public final LiveMatchFragment fragment;

    public LiveMatchAppStatusListener(LiveMatchFragment liveMatchFragment) {
        this.fragment = liveMatchFragment;
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onBackground(Activity activity) {
        // The timeout passed is 30000 ms, that is 30 seconds.
        this.fragment.getMViewModel().killActivityTimeout(30000L);
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onForeground(Activity activity) {
        this.fragment.getMViewModel().cancelKillActivityJob();
    }
}
