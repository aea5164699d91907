/*
 * Loops an AnimatorSet for a LevelUpgradeDialog: at the end of each run it starts the same set
 * again unless the popup has been dismissed. Both modes behave the same way.
 */
package com.ixleto.live.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.BasePopupView;

public final class LevelUpgradeAnimatorListener extends AnimatorListenerAdapter {
	public final int mode;
	/**
	 * The popup whose dismissed state ends the loop.
	 */
	public final LevelUpgradeDialog popup;
	public final AnimatorSet animatorSet;

	public LevelUpgradeAnimatorListener(LevelUpgradeDialog himSelf, AnimatorSet mSet, int mode) {
		this.mode = mode;
		this.popup = himSelf;
		this.animatorSet = mSet;
	}

	// restarts the animation for as long as the popup is still open
	@Override
	public final void onAnimationEnd(Animator animation) {
		AnimatorSet animatorSet;
		BasePopupView basePopupView;
		switch (this.mode) {
			case 0:
				Intrinsics.checkNotNullParameter(animation, "animation");
				super.onAnimationEnd(animation);
				basePopupView = this.popup;
				animatorSet = this.animatorSet;
				// Once the popup is dismissed, the current run finishes and nothing starts
				// another, so the loop stops on its own.
				if (!basePopupView.isDismiss()) {
					animatorSet.start();
					return;
				}
				return;
			default:
				Intrinsics.checkNotNullParameter(animation, "animation");
				super.onAnimationEnd(animation);
				basePopupView = this.popup;
				animatorSet = this.animatorSet;
				if (!basePopupView.isDismiss()) {
					animatorSet.start();
					return;
				}
				return;
		}
	}
}
