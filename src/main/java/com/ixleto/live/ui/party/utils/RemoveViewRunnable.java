/*
 * Detaches a finished gift FrameLayout from the owner's container, and runs from a post on that
 * container. Both modes perform the same removal. The container is read when the task runs, so if
 * it has been cleared since posting, nothing is removed.
 */
package com.ixleto.live.ui.party.utils;

import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;


public final class RemoveViewRunnable implements Runnable {
    public final GiftGivingAnimator owner;
    public final FrameLayout view;
    public final int mode;

    public RemoveViewRunnable(GiftGivingAnimator giftGivingAnimator, FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.owner = giftGivingAnimator;
        this.view = frameLayout;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FrameLayout view = this.view;
        GiftGivingAnimator owner = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                if (owner.container != null) {
                    owner.container.removeView(view);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                if (owner.container != null) {
                    owner.container.removeView(view);
                }
                break;
        }
    }
}
