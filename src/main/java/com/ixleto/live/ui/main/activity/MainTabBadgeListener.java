/*
 * Session listener that mirrors the IM session count onto the main tab bar badge: on each session
 * update it passes count to mainTabLayout.setNumber and ignores the other arguments.
 */
package com.ixleto.live.ui.main.activity;

import com.ixleto.live.im.db.entity.SessionEntity;
import com.ixleto.live.im.manager.SessionUpdateListener;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabBadgeListener implements SessionUpdateListener {
    public final MainActivity activity;

    public MainTabBadgeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.ixleto.live.im.manager.SessionUpdateListener
    public final void onSessionUpdate(long count, long value1, SessionEntity sessionEntity, long value2) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The binding is read on every update, so the activity's view binding must exist when
        // updates arrive.
        activity.getBinding().mainTabLayout.setNumber(count);
    }
}
