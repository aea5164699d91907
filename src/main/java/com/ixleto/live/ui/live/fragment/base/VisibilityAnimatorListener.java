/*
 * Animator listener whose behaviour is picked by the kind given at construction. On start, kinds 0
 * to 5 set the view's visibility from an Integer stored under view_visible_tag. Without that tag,
 * each kind falls back to its own default: VISIBLE (0) for kinds 0, 1, 3 and 4, GONE (8) for kind
 * 2, and INVISIBLE (4) for kind 5. On end, kind 6 clears anim_visible_tag and kind 7 starts a
 * bounce animation on the view. For any other kind, the adapter's empty default methods run.
 */
package com.ixleto.live.ui.live.fragment.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ixleto.live.common.R;

import account.UserSession;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public VisibilityAnimatorListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 6:
                View view = this.view;
                // This tag id comes from the app's R, not from the common R used for
                // view_visible_tag in onAnimationStart.
                view.setTag(com.ixleto.live.R.id.anim_visible_tag, null);
                return;
            case 7:
                UserSession.startBounceAnimation(this.view);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                View view = this.view;
                Object tag = view.getTag(R.id.view_visible_tag);
                // A stored Integer tag wins over the default. For example, a tag of 8 hides the
                // view even here, while no tag, or a tag of another type, makes it VISIBLE (0).
                view.setVisibility(tag instanceof Integer ? (Integer) tag : 0);
                return;
            case 1:
                View view2 = this.view;
                Object tag2 = view2.getTag(R.id.view_visible_tag);
                view2.setVisibility(tag2 instanceof Integer ? (Integer) tag2 : 0);
                return;
            case 2:
                View view3 = this.view;
                Object tag3 = view3.getTag(R.id.view_visible_tag);
                // Unlike kinds 0 and 1, kind 2 falls back to GONE (8).
                view3.setVisibility(tag3 instanceof Integer ? (Integer) tag3 : 8);
                return;
            case 3:
                View view4 = this.view;
                Object tag4 = view4.getTag(R.id.view_visible_tag);
                view4.setVisibility(tag4 instanceof Integer ? (Integer) tag4 : 0);
                return;
            case 4:
                View view5 = this.view;
                Object tag5 = view5.getTag(R.id.view_visible_tag);
                view5.setVisibility(tag5 instanceof Integer ? (Integer) tag5 : 0);
                return;
            case 5:
                View view6 = this.view;
                Object tag6 = view6.getTag(R.id.view_visible_tag);
                // Kind 5 falls back to INVISIBLE (4), which hides the view but keeps its layout
                // space.
                view6.setVisibility(tag6 instanceof Integer ? (Integer) tag6 : 4);
                return;
            // Kinds 6 and 7 act only at the end, so nothing happens for them here.
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
