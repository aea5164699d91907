/*
 * Handles clicks on the welcome screen; the action code given at construction decides what a click
 * does.
 */
package com.ixleto.live.ui.welcome;

import android.view.View;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int action;

    public WelcomeClickListener(WelcomeActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Action 0 resets the retry count to 0 and calls config(false) on the view model. Any
        // other value finishes the activity.
        switch (action){
            case 0:
                activity.setRetryCount(0);
                activity.getMViewModel().config(false);
                return;
            default:
                activity.finish();
                return;
        }
    }
}
