/*
 * Handles clicks for one CallVideoFragment, choosing the action by a tag set at construction, and
 * keeps no state beyond that tag and fragment.
 */
package com.ixleto.live.ui.live.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CallVideoClickListener implements View.OnClickListener {
    public final int tag;
    public final CallVideoFragment fragment;

    public CallVideoClickListener(int i, CallVideoFragment callVideoFragment) {
        this.tag = i;
        this.fragment = callVideoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Tag 0 follows the peer through the view model; other tags show the profile
        // locally, but not once the call has started.
        switch (this.tag) {
            case 0:
                // The peer id is read from the fragment at click time, so the follow request
                // targets whoever the current peer is.
                CallVideoFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                (this$0.getViewModel()).addFollower(this$0.getPeerUserId());
                return;
            default:
                CallVideoFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A click after the call has started returns without any effect.
                if (this$02.isStarted()) {
                    return;
                }
                this$02.showUserProfile();
                return;
        }
    }
}
