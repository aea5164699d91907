/*
 * Keeps an AnimatorSet for a NewLivingGuideDialog repeating: each time the set ends, it is started
 * again unless the dialog has been dismissed. The mode value does not change the behaviour,
 * because both branches are identical.
 */
package com.ixleto.live.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.BasePopupView;

public final class NewLivingGuideAnimatorListener extends AnimatorListenerAdapter {
	public final int mode;
	public final NewLivingGuideDialog dialog;
	/**
	 * Restarted from its own end callback when this listener is attached to it, which is what
	 * forms the loop.
	 */
	public final AnimatorSet animatorSet;

	public NewLivingGuideAnimatorListener(NewLivingGuideDialog newLivingGuideDialog, AnimatorSet animatorSet, int i) {
		this.mode = i;
		this.dialog = newLivingGuideDialog;
		this.animatorSet = animatorSet;
	}

	// restarts the animation for as long as the dialog is still open
	@Override
	public final void onAnimationEnd(Animator animation) {
		BasePopupView basePopupView;
		AnimatorSet animatorSet;
		switch (this.mode) {
			case 0:
				Intrinsics.checkNotNullParameter(animation, "animation");
				// AnimatorListenerAdapter's own end callback does nothing, so this call adds no
				// behaviour before the check.
				super.onAnimationEnd(animation);
				basePopupView = this.dialog;
				animatorSet = this.animatorSet;
				if (!basePopupView.isDismiss()) {
					animatorSet.start();
					return;
				}
				return;
			default:
				Intrinsics.checkNotNullParameter(animation, "animation");
				super.onAnimationEnd(animation);
				basePopupView = this.dialog;
				animatorSet = this.animatorSet;
				if (!basePopupView.isDismiss()) {
					animatorSet.start();
					return;
				}
				return;
		}
	}
}
