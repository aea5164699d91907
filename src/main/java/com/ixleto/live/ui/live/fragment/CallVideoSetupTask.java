/*
 * Runs one deferred setup step on a call fragment, chosen by the type fixed at construction. Types
 * 0 and 1 cast the fragment to a game call fragment and any other type casts it to a plain call
 * fragment, so the fragment passed in must match its type or the cast fails.
 */
package com.ixleto.live.ui.live.fragment;

import android.view.View;

import com.ixleto.live.ui.live.fragment.base.GestureFragment;



public final class CallVideoSetupTask implements Runnable {
    public final int type;
    public final GestureFragment fragment;

    public CallVideoSetupTask(GestureFragment gestureFragment, int i2) {
        this.type = i2;
        this.fragment = gestureFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.type;
        GestureFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                // The game call loads its game (preload first, then the engine loads it).
                ((GameCallVideoFragment) fragment).goToLoadGame();
                return;
            case 1:
                // The game call's setup is the one its host-ready callback runs.
                ((GameCallVideoFragment) fragment).onDataReady();
                return;
            default:
                // Resolves the call user only when no connection exists yet. It then marks the
                // call initialized, so that later signaling messages resolve the user themselves,
                // and hides the cover and real-people views.
                CallVideoFragment callFragment = (CallVideoFragment) fragment;
                if (!callFragment.isConnected()) {
                    callFragment.resolveCallUser();
                }
                callFragment.setCallInitialized(true);
                callFragment.getMBinding().userCover.setVisibility(View.GONE);
                callFragment.getMBinding().ivRealPeople.setVisibility(View.GONE);
                return;
        }
    }
}
