/*
 * Asks the track push manager to push whenever the app moves to the background or the foreground,
 * so queued tracking data is sent on each switch.
 */
package com.ixleto.live.manager;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class AppStatusListener implements Utils.OnAppStatusChangedListener {
    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onBackground(Activity activity) {
                // The same push is triggered for both transitions; the Activity argument is
                // ignored.
                TrackPushManager.INSTANCE.triggerPush();
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onForeground(Activity activity) {
                TrackPushManager.INSTANCE.triggerPush();
    }
}
