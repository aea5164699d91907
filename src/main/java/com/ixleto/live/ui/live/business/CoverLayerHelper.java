/*
 * Holds a cover image view over the spectator screen's container and takes it off on request. The
 * view is detached only when it is still this container's child and the container is attached to a
 * window.
 */
package com.ixleto.live.ui.live.business;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixleto.live.ui.live.activity.LiveSpectatorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoverLayerHelper {

    public CoverLayerHelper(LiveSpectatorActivity activity, FrameLayout container) {
        this.context = activity;
        this.container = container;
    }

    public final Context context;

    public final ViewGroup container;

    public ImageView coverView;

    public final void removeCover() {
        View view = coverView;
        if (view != null) {
            ViewParent viewParent = view.getParent();
            ViewGroup viewGroup = this.container;
            if (Intrinsics.areEqual(viewParent, (Object) viewGroup) && viewGroup.isAttachedToWindow()) {
                viewGroup.removeView(this.coverView);
            }
        }
        // The reference is cleared even when removal was skipped, so a second call does nothing.
        this.coverView = null;
    }
}
