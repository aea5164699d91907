package com.ixleto.live.ui.live.fragment;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.ixleto.live.viewmodel.live.CallVideoViewModel;

/**
 * Starts a kill timeout when the app goes to the background and cancels it when the app returns.
 */
public final class AppStatusListener implements Utils.OnAppStatusChangedListener {
    public final GameCallVideoFragment fragment;

    public AppStatusListener(GameCallVideoFragment gameCallVideoFragment) {
        this.fragment = gameCallVideoFragment;
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onBackground(Activity activity) {
        GameCallVideoFragment fragment = this.fragment;
        ((CallVideoViewModel) fragment.getMViewModel()).isFirstRun = false;
        ((CallVideoViewModel) fragment.getMViewModel()).killActivityTimeout(20000L);
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onForeground(Activity activity) {
        GameCallVideoFragment fragment = this.fragment;
        ((CallVideoViewModel) fragment.getMViewModel()).cancelKillActivityJob();
        ((CallVideoViewModel) fragment.getMViewModel()).isFirstRun = true;
    }
}
