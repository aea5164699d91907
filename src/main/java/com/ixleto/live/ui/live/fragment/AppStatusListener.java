/*
 * Ties the game call's view model to the app's foreground and background switches. Going to the
 * background clears isFirstRun and arms a kill timeout of 20000. Coming back cancels that pending
 * job and sets the flag again.
 */
package com.ixleto.live.ui.live.fragment;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class AppStatusListener implements Utils.OnAppStatusChangedListener {
    public final GameCallVideoFragment fragment;

    public AppStatusListener(GameCallVideoFragment gameCallVideoFragment) {
        this.fragment = gameCallVideoFragment;
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onBackground(Activity activity) {
        GameCallVideoFragment fragment = this.fragment;
        fragment.getMViewModel().isFirstRun = false;
        fragment.getMViewModel().killActivityTimeout(20000L);
    }

    @Override // com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
    public final void onForeground(Activity activity) {
        GameCallVideoFragment fragment = this.fragment;
        fragment.getMViewModel().cancelKillActivityJob();
        fragment.getMViewModel().isFirstRun = true;
    }
}
