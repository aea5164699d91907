/*
 * Runs a reward animation once, after the next layout change of the view it is attached to: the
 * listener detaches itself, then asks its TaskPrizeAnimationProxy owner to play the animation on
 * the stored layout with the stored offset.
 */
package com.ixleto.live.utils;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPrizeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final TaskPrizeAnimationProxy owner;
    public final View layout;
    public final float offset;

    public TaskPrizeLayoutChangeListener(TaskPrizeAnimationProxy owner, RelativeLayout layout, float offset) {
        this.owner = owner;
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Detaching first keeps later layout passes, including any the animation causes, from
        // starting it again.
        view.removeOnLayoutChangeListener(this);
        owner.playRewardAnimation(layout, offset);
    }
}
