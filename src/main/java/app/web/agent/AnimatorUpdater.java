/*
 * Feeds each animation frame into a view chosen by the type code. The types cover web indicator
 * progress, a popup scroll-and-fade in or out, a drawer's shadow colour and a full-screen popup's
 * x offset, and each view is redrawn after the change.
 */
package app.web.agent;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import com.just.agentweb.WebIndicator;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import popup.animation.PopupAnimState;
import popup.animation.ScrollAnimState;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
	public final int type;
	public final Object target;

	public AnimatorUpdater(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator value) {
		int type = this.type;
		Object target = this.target;
		// Types 0, 3 and the default cast getAnimatedValue, so type 0 needs a float animator and
		// the others an int one. A mismatch throws ClassCastException on the first frame.
		switch (type) {
			case 0: {
				float progress = (Float) value.getAnimatedValue();
				WebIndicator indicator = ((WebIndicator) target);
				indicator.currentProgress = progress;
				indicator.invalidate();
				break;
			}
			// Fades in while scrolling from (startX, startY) to (0, 0). IntEvaluator gives start +
			// fraction × (end − start), so startX 200 at fraction 0.25 scrolls to x 150.
			case 1: {
				float fraction = value.getAnimatedFraction();
				PopupAnimState state = ((PopupAnimState) target);
				ScrollAnimState scroll = state.scroll;
				scroll.view.setAlpha(fraction);
				View scrollView = scroll.view;
				IntEvaluator evaluator = scroll.evaluator;
				int startX = scroll.startX;
				Integer zero = Integer.valueOf(0);
				Integer start = startX;
				scrollView.scrollTo(evaluator.evaluate(fraction, start, zero).intValue(), scroll.evaluator.evaluate(fraction, scroll.startY, zero).intValue());
				ScrollAnimState.applyProgress(scroll, fraction);
				break;
			}
			// Reverse of type 1: alpha falls from 1 to 0 and the scroll moves from 0 towards the
			// start, so startX 200 at fraction 0.25 gives x 50. The progress passed on is 1 −
			// fraction.
			case 2: {
				float fraction = value.getAnimatedFraction();
				ScrollAnimState state = ((ScrollAnimState) target);
				state.view.setAlpha(1.0F - fraction);
				state.view.scrollTo(state.evaluator.evaluate(fraction, Integer.valueOf(0), state.startX).intValue(), state.evaluator.evaluate(fraction, Integer.valueOf(0), state.startY).intValue());
				ScrollAnimState.applyProgress(state, 1.0F - fraction);
				break;
			}
			case 3: {
				DrawerPopupView view = (DrawerPopupView) target;
				int progress = ((Integer) value.getAnimatedValue()).intValue();
				// The animated shadow colour is stored on the drawer, which is then redrawn.
				view.currColor = progress;
				view.postInvalidate();
				break;
			}
			// Any type above 3 lands here.
			default: {
				FullScreenPopupView view = (FullScreenPopupView) target;
				view.x = (Integer) value.getAnimatedValue();
				view.postInvalidate();
			}
		}
	}
}
