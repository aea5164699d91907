// Stands in for PathLayoutManager's change-animation listener (com.wuyr.pathlayoutmanager, not served),
// under the package name the app imports: ends the new holder's fade-in of one ChangeInfo.
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.wuyr.pathlayoutmanager.RepairedItemAnimator;

/** Reports start and end of the new holder's fade-in to the item animator and resets the view. */
public final class ChangeFadeListener extends AnimatorListenerAdapter {

    private final RepairedItemAnimator animator;
    private final ChangeInfo info;
    private final ViewPropertyAnimator animation;
    private final View view;

    public ChangeFadeListener(RepairedItemAnimator animator, ChangeInfo info,
            ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.info = info;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator a) {
        animator.dispatchChangeStarting(info.newHolder, false);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.dispatchChangeFinished(info.newHolder, false);
        animator.changeAnimations.remove(info.newHolder);
        animator.dispatchFinishedWhenDone();
    }
}
