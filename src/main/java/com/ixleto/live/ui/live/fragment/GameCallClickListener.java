/*
 * Click listener for the game call screen whose case id picks one of two actions. Case 0 asks the
 * fragment's view model to follow the fragment's anchor. Any other case starts a call to that
 * anchor, unless the fragment reports a call already started.
 */
package com.ixleto.live.ui.live.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.viewmodel.live.CallVideoViewModel;

public final class GameCallClickListener implements View.OnClickListener {
    /**
     * 0 selects the follow action, and every other value selects the start-call branch.
     */
    public final int caseId;
    public final GameCallVideoFragment fragment;

    public GameCallClickListener(GameCallVideoFragment gameCallVideoFragment, int i) {
        this.caseId = i;
        this.fragment = gameCallVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        GameCallVideoFragment gameCallVideoFragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                int i = GameCallVideoFragment.defaultZero;
                // The follow request goes through the fragment's view model, so the listener keeps
                // no state of its own beyond the fragment reference.
                Intrinsics.checkNotNullParameter(gameCallVideoFragment, "this$0");
                ((CallVideoViewModel) gameCallVideoFragment.getViewModel()).addFollower(gameCallVideoFragment.getAnchorId());
                return;
            }
            default: {
                int i = GameCallVideoFragment.defaultZero;
                Intrinsics.checkNotNullParameter(gameCallVideoFragment, "this$0");
                // Only start a call when none is running yet.
                if (!gameCallVideoFragment.isStarted()) {
                    // The anchor id is read when the click happens, not at construction, so the
                    // call targets whatever anchor the fragment holds at that moment.
                    gameCallVideoFragment.startCall(gameCallVideoFragment.getAnchorId());
                    return;
                }
                return;
            }
        }
    }
}
