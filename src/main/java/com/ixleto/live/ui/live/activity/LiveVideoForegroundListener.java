/*
 * Restarts the video call once when the app comes back to the foreground, using the call data held
 * by the activity's view model. The autoRefresh flag on that model is shared state that turns
 * later foreground events into no-ops. Going to the background does nothing.
 */
package com.ixleto.live.ui.live.activity;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class LiveVideoForegroundListener implements Utils.OnAppStatusChangedListener {
    public final LiveVideoActivity activity;

    public LiveVideoForegroundListener(LiveVideoActivity liveVideoActivity) {
        activity = liveVideoActivity;
    }

    @Override
    public final void onForeground(Activity activity) {
        // Restart call mode once when the app comes back to the foreground
        if (!this.activity.getViewModel().autoRefresh) {
            this.activity.startCallMode(
                    this.activity.getViewModel().callVo,
                    this.activity.getViewModel().callStartResp,
                    this.activity.getViewModel().callSignaling);
            // The flag is set after the restart, so later foreground events skip it until
            // something sets autoRefresh back to false.
            this.activity.getViewModel().autoRefresh = true;
        }
    }

    @Override
    public final void onBackground(Activity activity) {

    }
}
