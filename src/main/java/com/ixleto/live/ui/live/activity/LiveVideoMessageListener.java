/*
 * Call signaling listener for the live video screen, with kind choosing what a message does. Every
 * branch casts the message to CallSignalingMessage, so any other message type fails with
 * ClassCastException. Kinds 0 and 1 first call ActivityHelper.finishActivitiesAbove with the
 * activity. Kind 0 then lets the activity handle the signaling, and kind 1 passes it to the
 * control fragment's onSignaling. Any other kind passes it to onSignalingReceived without calling
 * finishActivitiesAbove.
 */
package com.ixleto.live.ui.live.activity;

import com.ixleto.live.im.manager.CallMessageListener;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.im.sfs.core.bean.AbstractMessage;
import com.ixleto.live.utils.ActivityHelper;

import java.util.Set;

import app.live.listener.ScreenListener;

import kotlin.jvm.internal.Intrinsics;

public final class LiveVideoMessageListener implements CallMessageListener {
    /**
     * 0 hands messages to the activity, 1 to onSignaling, and any other value to
     * onSignalingReceived.
     */
    public final int kind;
    public final LiveVideoActivity activity;

    public LiveVideoMessageListener(LiveVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMessage(AbstractMessage abstractMessage) {
        int kind = this.kind;
        LiveVideoActivity liveVideoActivity = this.activity;
        switch (kind) {
            case 0: {
                CallSignalingMessage callSignalingMessage = (CallSignalingMessage) abstractMessage;
                Intrinsics.checkNotNullParameter(liveVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(callSignalingMessage, "it");
                Set activities = ActivityHelper.activities;
                ActivityHelper.finishActivitiesAbove(liveVideoActivity);
                // The activity handles the message itself, with false as the second argument.
                liveVideoActivity.handleCallSignaling(callSignalingMessage, false);
                return;
            }
            case 1: {
                CallSignalingMessage callSignalingMessage = (CallSignalingMessage) abstractMessage;
                Intrinsics.checkNotNullParameter(liveVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(callSignalingMessage, "it");
                Set activities = ActivityHelper.activities;
                ActivityHelper.finishActivitiesAbove(liveVideoActivity);
                int defaultFlag = LiveVideoActivity.DEFAULT_FLAG;
                ScreenListener liveControlFragment = liveVideoActivity.getLiveControlFragment();
                // With no control fragment, the message goes nowhere.
                if (liveControlFragment != null) {
                    liveControlFragment.onSignaling(callSignalingMessage);
                }
                return;
            }
            default: {
                CallSignalingMessage callSignalingMessage = (CallSignalingMessage) abstractMessage;
                Intrinsics.checkNotNullParameter(liveVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(callSignalingMessage, "it");
                int defaultFlag = LiveVideoActivity.DEFAULT_FLAG;
                ScreenListener liveControlFragment = liveVideoActivity.getLiveControlFragment();
                // Like kind 1, a missing control fragment drops the message, but no activities are
                // finished first.
                if (liveControlFragment != null) {
                    liveControlFragment.onSignalingReceived(callSignalingMessage);
                }
                return;
            }
        }
    }
}
