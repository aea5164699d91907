/*
 * Runs a deferred horizontal slide-out when mode is 1 and does nothing for any other mode. The
 * four fields carry the view, the end action, a direction string and a callback that receives the
 * built AnimatorSet before it starts.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;


import com.blankj.utilcode.util.ScreenUtils;
import com.ixleto.live.ui.live.widget.AnimatorEndListener;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several tasks; mode selects which one. (R8 also merged the transport scheduler's
 * task and an older copy of TaskProgressView's node builder in here; neither is built: the app
 * posts neither, and TaskProgressView builds its nodes itself.)
 */
public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final Object owner;
    public final Object bean;
    public final Object view;
    public final Object reward;

    public DispatchRunnable(Object owner, Object bean, Object view, Object reward, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.bean = bean;
        this.view = view;
        this.reward = reward;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                View view = (View) owner;
                kotlin.jvm.functions.Function0 onEnd = (kotlin.jvm.functions.Function0) bean;
                String direction = (String) this.view;
                Function1 animatorCallback = (Function1) reward;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(onEnd, "$onEnd");
                Intrinsics.checkNotNullParameter(direction, "$direction");
                Intrinsics.checkNotNullParameter(animatorCallback, "$animatorCallback");
                // A zero width skips the animation: onEnd runs at once and no animator is built.
                if (view.getWidth() == 0) {
                    onEnd.invoke();
                } else {
                    // "left" moves the view its own width past the left edge and "right" moves it
                    // to the screen's width. Any other string keeps the current offset, giving a
                    // 500 ms animation that does not move. Example: with width 300, offset 0 and
                    // "left", the view animates from 0 to -300.
                    float translationX = Intrinsics.areEqual(direction, "left") ?
                            -((float) view.getWidth()) :
                            Intrinsics.areEqual(direction, "right") ?
                                    ScreenUtils.getAppScreenWidth() :
                                    view.getTranslationX();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                            new float[]{view.getTranslationX(), translationX});
                    animator.setDuration(500L);
                    animator.setInterpolator(new AccelerateInterpolator());
                    AnimatorSet set = new AnimatorSet();
                    set.play(animator);
                    set.addListener(new AnimatorEndListener(view, onEnd, 1));
                    // The callback gets the set before start, so it can keep a handle to it or
                    // attach listeners that see the whole run. AnimatorEndListener is given the
                    // view and onEnd.
                    animatorCallback.invoke(set);
                    set.start();
                }
                break;
        }
    }
}
