/*
 * Runnable whose action depends on the mode given at construction: mode 0 springs the holder's
 * animated view back to full size, and any other mode asks the holder to refresh.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import kotlin.jvm.internal.Intrinsics;
import widget.AnimatedHolder;

public final class ViewAnimRunnable implements Runnable {
    public final int mode;
    public final AnimatedHolder holder;

    public ViewAnimRunnable(AnimatedHolder layouter, int id) {
        this.mode = id;
        this.holder = layouter;
    }

    @Override
    public final void run() {
        int id = this.mode;
        AnimatedHolder holder = this.holder;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                View view = holder.animatedView;
                if (null==view) {
                    break;
                }
                // Scales both axes back to 1.0 over 610 ms. The overshoot tension of 1.7 lets the
                // view pass full size briefly before it settles, and a null view skips the
                // animation entirely.
                final ViewPropertyAnimator temp = view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(610L);
                temp.setInterpolator(new OvershootInterpolator(1.7f));
                temp.start();
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.refresh();
                break;
        }
    }
}
