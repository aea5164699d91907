/*
 * One animation listener class serves several animations, and its int type picks both the reaction
 * and how target is cast. Type 1 makes a ReusableDialogFragment's view visible when the animation
 * starts. Type 0, when the animation ends, makes that view invisible and then posts a hide of its
 * dialog. Type 2, when the animation ends, posts an action onto a MarqueeFactory's marquee view.
 * Any other type, and any unlisted callback, only checks that the animation is non-null.
 */
package com.ixleto.live.ui.message.fragment.dialog;

import android.view.View;
import android.view.animation.Animation;

import com.ixleto.live.widget.marqueen.MarqueeFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ReusableDialogAnimationListener extends anim.AbstractLifecycleListenerDispatcher {
    // Selects which animation reaction this shared listener performs
    public final int type;
    /**
     * The object the type acts on: a ReusableDialogFragment for types 0 and 1, a MarqueeFactory
     * for type 2. A mismatched pair throws ClassCastException at the cast.
     */
    public final Object target;

    public ReusableDialogAnimationListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ReusableDialogFragment reusableDialogFragment = (ReusableDialogFragment) target;
                View view = reusableDialogFragment.getView();
                if (view != null) {
                    view.setVisibility(4);
                }
                // Posting defers the dialog hide to a later pass of the view's message queue,
                // after this callback has returned. If the fragment has no view, the dialog is
                // left showing.
                View viewToPost = reusableDialogFragment.getView();
                if (viewToPost != null) {
                    viewToPost.post(new ReusableDialogHideRunnable(reusableDialogFragment, 1));
                    return;
                }
                return;
            }
            case 1:
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                MarqueeFactory marqueeFactory = (MarqueeFactory) target;
                View marqueeView = marqueeFactory.marqueeView;
                if (marqueeView != null) {
                    marqueeView.post(new androidx.constraintlayout.helper.widget.PostedViewAction(marqueeFactory, 26));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Type 1 is the opening counterpart of type 0: the view becomes visible as the
                // animation starts.
                View view = ((ReusableDialogFragment) target).getView();
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
