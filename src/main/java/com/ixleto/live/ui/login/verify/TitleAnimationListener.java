/*
 * Animation end listener that puts the title views into their final state. Mode 0 shows llTitle,
 * hides icTitle and clears the activity's verified flag. Any other mode does the opposite and sets
 * the flag.
 */
package com.ixleto.live.ui.login.verify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TitleAnimationListener extends AnimatorListenerAdapter {
    public final SetPasswordActivity activity;

    @Override public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:Intrinsics.checkNotNullParameter(animation, "animation");
                this.activity.getBinding().llTitle.setAlpha(1.0F);
                this.activity.getBinding().icTitle.setAlpha(0.0F);
                // The flag is only updated when the animation ends, not when it starts.
                this.activity.setVerified(false);
                break;
            default:Intrinsics.checkNotNullParameter(animation, "animation");
                this.activity.getBinding().llTitle.setAlpha(0.0F);
                this.activity.getBinding().icTitle.setAlpha(1.0F);
                this.activity.setVerified(true);
        }

    }

    public TitleAnimationListener(SetPasswordActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }


    public final int mode;
}
