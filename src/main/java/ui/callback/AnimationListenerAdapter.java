/*
 * Makes start and repeat no-ops so subclasses must supply only onAnimationEnd; repeat is final and
 * cannot be overridden.
 */
package ui.callback;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        // Default implementation does nothing
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
