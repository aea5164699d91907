/*
 * Handles the end of animations for several unrelated views through one listener, choosing what to
 * do from the type code given with the target. Type 0 finishes a web page progress indicator. Type
 * 2 runs an optional Kotlin callback. Type 3 starts a seat's looping top-beans animation and hides
 * its crown view. Every other type clears a push notice view's animating flag. Only type 3 reacts
 * to cancellation. Because the target is cast inside each case, a wrong pairing fails as a
 * ClassCastException only when the animation ends.
 */
package app.web.agent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.just.agentweb.WebIndicator;
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView;
import com.ixleto.live.ui.party.widget.seat.base.TopBeansAnimationListener;
import com.ixleto.live.widget.PushNoticeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.libpag.PAGImageView;

/**
 * Shared end listener; type selects the target class, so type and target must be passed as a
 * matching pair. (The banner indicator's offset-animator end, which R8 merged in as type 4, is
 * left out: BannerIndicatorView clears its animator itself.)
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
  public final int type;
  /**
   * Typed as Object because its class depends on type: a WebIndicator, a Function0 that may be
   * null, a BaseSeatItemView or a PushNoticeView.
   */
  public final Object target;

  public AnimatorEndListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    int type = this.type;
    Object target = this.target;
    switch(type) {
      case 0:
        WebIndicator indicator = (WebIndicator)target;
        // The indicator is hidden (GONE), currentProgress reset and alpha restored only when
        // indicatorStatus is 2 and currentProgress is 100; indicatorStatus is reset to 0 in every
        // case.
        if (indicator.indicatorStatus == 2 && indicator.currentProgress == 100.0F) {
          indicator.setVisibility(View.GONE);
          indicator.currentProgress = 0.0F;
          indicator.setAlpha(1.0F);
        }
        indicator.indicatorStatus = 0;
        break;
      // Handles type 1 and any code no other case handles, so an unknown type is treated as a
      // PushNoticeView target.
      default:
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        ((PushNoticeView)target).setAnimating(false);
        break;
      case 2:
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The callback is optional, so a null target makes the end a no-op.
        Function0 callback = (Function0)target;
        if (callback != null) {
          callback.invoke();
        }

        return;
      case 3:
        Intrinsics.checkNotNullParameter(animation, "animation");
        BaseSeatItemView seatView = (BaseSeatItemView)target;
        // The playback block runs only while the seat still holds an animator. The animator is
        // cleared below, so a repeated end callback skips straight to hiding the crown.
        if (seatView.animator != null) {
          PAGImageView topBeans = seatView.mPivTopBeans;
          // Every read of mPivTopBeans is checked again. An unset view throws
          // UninitializedPropertyAccessException, and the throw null after it is never reached.
          if (topBeans == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPivTopBeans");
            throw null;
          }

          // The view is shown before playback starts.
          if (topBeans.getVisibility() != View.VISIBLE) {
            topBeans = seatView.mPivTopBeans;
            if (topBeans == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPivTopBeans");
              throw null;
            }

            topBeans.setVisibility(View.VISIBLE);
          }

          topBeans = seatView.mPivTopBeans;
          if (topBeans == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPivTopBeans");
            throw null;
          }

          // If the view is already playing, the loop was started earlier, so the path, repeat
          // count and listener are set only for a fresh start.
          if (!topBeans.isPlaying()) {
            String path;
            // Layout direction 1 is right-to-left, which selects the _ar asset. Every other
            // direction uses the default crown file.
            if (seatView.getResources().getConfiguration().getLayoutDirection() == 1) {
              path = "assets://top_beans_crown_ar.pag";
            } else {
              path = "assets://top_beans_crown.pag";
            }

            topBeans = seatView.mPivTopBeans;
            if (topBeans == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPivTopBeans");
              throw null;
            }

            topBeans.setPath(path);
            topBeans = seatView.mPivTopBeans;
            if (topBeans == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPivTopBeans");
              throw null;
            }

            topBeans.setRepeatCount(-1);
            topBeans = seatView.mPivTopBeans;
            if (topBeans == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPivTopBeans");
              throw null;
            }

            topBeans.play();
            topBeans = seatView.mPivTopBeans;
            if (topBeans == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mPivTopBeans");
              throw null;
            }

            // A new listener is added on each fresh start made here.
            topBeans.addListener(new TopBeansAnimationListener(seatView, 1));
          }

          seatView.animator = null;
        }

        // Hidden with INVISIBLE, which keeps its layout space, whether or not the animator was
        // set.
        View crown = seatView.frameView;
        if (crown == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mIvCrown");
          throw null;
        }

        crown.setVisibility(View.INVISIBLE);
        break;
    }

  }

  /**
   * Only type 3 reacts here: it hides the top-beans view with INVISIBLE and leaves the crown and
   * the seat's animator as they are. Android still calls onAnimationEnd after a cancel, so case
   * 3's end handling also runs.
   */
  @Override
  public final void onAnimationCancel(Animator animation) {
    int type = this.type;
    switch(type) {
      case 3:
        Intrinsics.checkNotNullParameter(animation, "animation");
        View topBeans = ((BaseSeatItemView)this.target).mPivTopBeans;
        if (topBeans == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mPivTopBeans");
          throw null;
        }

        topBeans.setVisibility(View.INVISIBLE);
        return;
      // All other types fall back to the adapter, which does nothing.
      default:
        super.onAnimationCancel(animation);
        break;
    }

  }
}
