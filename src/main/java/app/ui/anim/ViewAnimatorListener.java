package app.ui.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.ixleto.live.widget.PositionBean;

/**
 * Update listener shared by several float animations; kind picks what the animated value drives:
 * 3 records a barrage bubble's translationX in its PositionBean, any other kind scales the target
 * view on both axes (the red bag's pulsing OPEN button uses 1).
 */
public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public ViewAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (this.kind) {
            case 3:
                // The barrage view reads translationX to find lanes whose bubble has moved on.
                ((PositionBean) this.target).translationX = (int) value;
                return;
            default:
                View view = (View) this.target;
                view.setScaleX(value);
                view.setScaleY(value);
                return;
        }
    }
}
