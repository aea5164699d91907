/*
 * Animator listener that acts when an animation ends, branching on the kind given at construction.
 * Kinds 0 and 1 treat the target as a View and set its visibility to an Integer stored under
 * view_visible_tag, or else to the visibility passed in. Any other kind treats the target as a
 * FloatingViewTouchListener: it reports the passed value and the current layout y to that
 * listener's up callback, then clears its animatorView.
 */
package com.ixleto.live.ui.live.fragment.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ixleto.live.common.R;
import com.ixleto.live.floating.FloatingViewTouchListener;

public final class VisibleOrFloatingAnimListener extends AnimatorListenerAdapter {
    public final int visibility;
    public final int kind;
    public final Object target;

    /**
     * The argument order differs from the field order: visibility first, kind second, target
     * third. The type the target must have depends on the kind.
     */
    public VisibleOrFloatingAnimListener(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.visibility = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        int i = this.kind;
        Object obj = this.target;
        int i2 = this.visibility;
        switch (i) {
            case 0:
                View view = (View) obj;
                Object tag = view.getTag(R.id.view_visible_tag);
                view.setVisibility(tag instanceof Integer ? (Integer) tag : i2);
                return;
            case 1:
                View view2 = (View) obj;
                Object tag2 = view2.getTag(R.id.view_visible_tag);
                view2.setVisibility(tag2 instanceof Integer ? (Integer) tag2 : i2);
                return;
            default:
                FloatingViewTouchListener floatingViewTouchListener = (FloatingViewTouchListener) obj;
                floatingViewTouchListener.upListener.invoke(Integer.valueOf(i2), Integer.valueOf(floatingViewTouchListener.layoutParams.y));
                // This runs after the callback, so the callback still sees the old animatorView.
                floatingViewTouchListener.animatorView = null;
                return;
        }
    }
}
