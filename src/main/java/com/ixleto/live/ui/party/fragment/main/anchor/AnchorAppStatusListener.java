/*
 * Ties the anchor room to app visibility: going to the background asks the view model to kill the
 * activity after 30000 ms, that is 30 seconds, and returning to the foreground cancels that
 * pending job.
 */
package com.ixleto.live.ui.party.fragment.main.anchor;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class AnchorAppStatusListener implements Utils.OnAppStatusChangedListener {
    public final PartyVideoAnchorFragment fragment;

    public AnchorAppStatusListener(PartyVideoAnchorFragment partyVideoAnchorFragment) {
        this.fragment = partyVideoAnchorFragment;
    }

    @Override
    public void onBackground(Activity activity) {
        this.fragment.getViewModel().killActivityTimeout(30000L);
    }

    @Override
    public void onForeground(Activity activity) {
        this.fragment.getViewModel().cancelKillActivityJob();
    }
}
