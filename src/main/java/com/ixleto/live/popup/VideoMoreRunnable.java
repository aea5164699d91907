/*
 * Deferred work for the video-more popup at a given list position. Type 0 refreshes that tool
 * item. Any other type finds the playing list's item view at that position and posts an action
 * with it to run 500 ms later. The constructor takes the position before the type.
 */
package com.ixleto.live.popup;

import android.view.View;

import androidx.constraintlayout.motion.widget.ActionRunnable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.databinding.PopupVideoMoreBinding;

public final class VideoMoreRunnable implements Runnable {
    public final int type;
    public final VideoMorePopup popup;
    public final int position;

    public VideoMoreRunnable(VideoMorePopup videoMorePopup, int i, int i2) {
        this.type = i2;
        this.popup = videoMorePopup;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View itemView;
        int type = this.type;
        int position = this.position;
        VideoMorePopup videoMorePopup = this.popup;
        switch (type) {
            case 0:
                VideoMorePopup.refreshToolItem(videoMorePopup, position);
                return;
            default:
                int zero = VideoMorePopup.zero;
                Intrinsics.checkNotNullParameter(videoMorePopup, "this$0");
                // findViewByPosition returns null when the item is not laid out, for example when
                // it is scrolled off screen, and then nothing is scheduled. A missing layout
                // manager is handled the same way.
                RecyclerView.LayoutManager layoutManager = ((PopupVideoMoreBinding) videoMorePopup.getMBinding()).recyclerPlaying.getLayoutManager();
                if (layoutManager != null) {
                    itemView = layoutManager.findViewByPosition(position);
                } else {
                    itemView = null;
                }
                if (itemView != null) {
                    // The delayed action is posted on the found item view and gets the popup and
                    // that view.
                    itemView.postDelayed(new ActionRunnable(9, videoMorePopup, itemView), 500L);
                    return;
                }
                return;
        }
    }
}
