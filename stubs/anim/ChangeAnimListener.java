// Stands in for PathLayoutManager's change-animation listener (com.wuyr.pathlayoutmanager, not served),
// under the package name the app imports: ends the old holder's slide-and-fade-out of one ChangeInfo.
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.wuyr.pathlayoutmanager.RepairedItemAnimator;

/** Reports start and end of the old holder's slide-and-fade-out to the item animator and resets the view. */
public final class ChangeAnimListener extends AnimatorListenerAdapter {

    private final RepairedItemAnimator animator;
    private final ChangeInfo info;
    private final ViewPropertyAnimator animation;
    private final View view;

    public ChangeAnimListener(RepairedItemAnimator animator, ChangeInfo info,
            ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.info = info;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator a) {
        animator.dispatchChangeStarting(info.oldHolder, true);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.dispatchChangeFinished(info.oldHolder, true);
        animator.changeAnimations.remove(info.oldHolder);
        animator.dispatchFinishedWhenDone();
    }
}
