/*
 * Connects app-wide foreground and background changes to the live video fragment's view model.
 * Going to the background arms killActivityTimeout with 30000, and coming back to the foreground
 * cancels that pending kill job, so a quick return keeps the activity alive.
 */
package com.ixleto.live.ui.live.fragment;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class LiveAppStatusListener implements Utils.OnAppStatusChangedListener {
    public final LiveVideoFragment fragment;

    public LiveAppStatusListener(LiveVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public void onBackground(Activity activity) {
        LiveVideoFragment fragment = this.fragment;
        fragment.getViewModel().killActivityTimeout(30000L);
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public void onForeground(Activity activity) {
        LiveVideoFragment fragment = this.fragment;
        fragment.getViewModel().cancelKillActivityJob();
    }
}
