/*
 * Runs when a spectator's live ends. The fragment first gets a chance to handle the end itself,
 * and only if it declines does the activity navigate to the spectator end screen.
 */
package com.ixleto.live.ui.live.activity;

import com.ixleto.live.utils.route.Router2;

import kotlin.jvm.internal.Intrinsics;

public final class SpectatorEndRunnable implements Runnable {

    public final LiveSpectatorActivity activity;

    public SpectatorEndRunnable(LiveSpectatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int defaultValue = LiveSpectatorActivity.DEFAULT_VALUE;
        LiveSpectatorActivity liveSpectatorActivity = this.activity;
        Intrinsics.checkNotNullParameter(liveSpectatorActivity, "this$0");
        // A true result means the fragment handled the end, and no page opens.
        if (!liveSpectatorActivity.getSpectatorFragment().handleLiveEnd(true)) {
            // The end screen receives the anchor id and fromType 1, and is launched with this
            // activity as its context.
            Router2 builder = Router2.Companion.builder("/live/SpectatorEndActivity");
            builder.putLong(liveSpectatorActivity.anchorId, "anchorId");
            builder.putInt(1, "fromType");
            builder.context = liveSpectatorActivity;
            builder.navigate(null);
        }
    }
}
