/*
 * Counts down five seconds in one-second ticks on the spectator end screen, writing the remaining
 * seconds into the next-live label, then calls finishAndOpenUser. The caller must start it.
 */
package com.ixleto.live.ui.live.activity.end.live;

import android.os.CountDownTimer;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.translation.R;

public final class SpectatorEndCountDownTimer extends CountDownTimer {

    public final SpectatorEndActivity activity;

    public SpectatorEndCountDownTimer(SpectatorEndActivity activity) {
        super(5000L, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.finishAndOpenUser(activity);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division floors the remainder: with 4,300 ms left, the label ends in "(4)".
        activity.getBinding().nextLive.setText(StringUtils.getString(R.string.next_live) + "(" + (millisUntilFinished / 1000) + ")");
    }

}
