/*
 * One click listener serves three cover screens. caseIndex picks the action and also the activity
 * class that the stored activity is cast to, so a mismatched pair throws ClassCastException on
 * click.
 */
package com.ixleto.live.ui.set.cover;

import android.app.Activity;
import android.view.View;

import com.ixleto.live.common.mvvm.base2.BaseVbActivity;

public final class CoverClickListener implements View.OnClickListener {
    /**
     * 0 closes a SetCoverActivity, 1 confirms a SetLiveImageActivity, and any other value confirms
     * a SetPartyCoverActivity.
     */
    public final int caseIndex;
    public final BaseVbActivity activity;

    public CoverClickListener(BaseVbActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                Activity coverActivity = (SetCoverActivity) activity;
                coverActivity.finish();
                return;
            }
            case 1: {
                SetLiveImageActivity liveImageActivity = (SetLiveImageActivity) activity;
                liveImageActivity.confirm();
                return;
            }
            default: {
                SetPartyCoverActivity partyCoverActivity = (SetPartyCoverActivity) activity;
                // Set before confirm() so the flag is already true while confirm() runs.
                partyCoverActivity.isConfirmClicked = true;
                partyCoverActivity.confirm();
                return;
            }
        }
    }
}
