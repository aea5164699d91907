package app.web.agent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.just.agentweb.WebIndicator;
import com.ixleto.live.ui.party.widget.seat.base.BaseSeatItemView;
import com.ixleto.live.ui.party.widget.seat.base.TopBeansAnimationListener;
import com.ixleto.live.widget.BannerIndicatorView;
import com.ixleto.live.widget.PushNoticeView;

import app.functions.Action;
import app.util.NullChecks;

import org.libpag.PAGImageView;

/**
 * Shared end listener; type selects the target class, so type and target must be passed as a
 * matching pair.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
  public final int type;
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
        // The indicator is hidden (8 is GONE), i reset and alpha restored only when h is 2 and i
        // is 100; h is reset to 0 in every case.
        if (indicator.h == 2 && indicator.i == 100.0F) {
          indicator.setVisibility(8);
          indicator.i = 0.0F;
          indicator.setAlpha(1.0F);
        }
        indicator.h = 0;
        break;
      // Reached for type 1 and any unlisted type, so the target must be a PushNoticeView.
      default:
        NullChecks.checkParameter(animation, "animation");
        super.onAnimationEnd(animation);
        ((PushNoticeView)target).animating = false;
        break;
      case 2:
        NullChecks.checkParameter(animation, "animation");
        Action callback = (Action)target;
        // A null callback is allowed for type 2; nothing runs then.
        if (callback != null) {
          callback.invoke();
        }

        return;
      case 3:
        NullChecks.checkParameter(animation, "animation");
        BaseSeatItemView seatView = (BaseSeatItemView)target;
        // This block runs only while an animator is set, and clearing it at the end makes a
        // repeated end skip it.
        if (seatView.animator != null) {
          PAGImageView topBeans = seatView.topBeans;
          if (topBeans == null) {
            NullChecks.throwUninitialized("mPivTopBeans");
            throw null;
          }

          // 0 is VISIBLE; the view is shown before playback starts.
          if (topBeans.getVisibility() != 0) {
            topBeans = seatView.topBeans;
            if (topBeans == null) {
              NullChecks.throwUninitialized("mPivTopBeans");
              throw null;
            }

            topBeans.setVisibility(0);
          }

          topBeans = seatView.topBeans;
          if (topBeans == null) {
            NullChecks.throwUninitialized("mPivTopBeans");
            throw null;
          }

          // Starts playback only if it is not already playing, so a repeated end does not restart
          // it. Layout direction 1 (right-to-left) gets the mirrored asset.
          if (!topBeans.isPlaying()) {
            String path;
            if (seatView.getResources().getConfiguration().getLayoutDirection() == 1) {
              path = "assets://top_beans_crown_ar.pag";
            } else {
              path = "assets://top_beans_crown.pag";
            }

            topBeans = seatView.topBeans;
            if (topBeans == null) {
              NullChecks.throwUninitialized("mPivTopBeans");
              throw null;
            }

            topBeans.setPath(path);
            topBeans = seatView.topBeans;
            if (topBeans == null) {
              NullChecks.throwUninitialized("mPivTopBeans");
              throw null;
            }

            topBeans.setRepeatCount(-1);
            topBeans = seatView.topBeans;
            if (topBeans == null) {
              NullChecks.throwUninitialized("mPivTopBeans");
              throw null;
            }

            topBeans.play();
            topBeans = seatView.topBeans;
            if (topBeans == null) {
              NullChecks.throwUninitialized("mPivTopBeans");
              throw null;
            }

            topBeans.addListener(new TopBeansAnimationListener(seatView, 1));
          }

          seatView.animator = null;
        }

        // Hidden with 4 (INVISIBLE), which keeps its layout space, whether or not the animator was
        // set.
        View crown = seatView.frameView;
        if (crown == null) {
          NullChecks.throwUninitialized("mIvCrown");
          throw null;
        }

        crown.setVisibility(4);
        break;
      case 4:
        NullChecks.checkParameter(animation, "animation");
        super.onAnimationEnd(animation);
        BannerIndicatorView bannerView = (BannerIndicatorView)target;
        int state = BannerIndicatorView.INITIAL_STATE;
        // Cancels and drops the banner's offset animator so no stale animator stays referenced.
        ValueAnimator offsetAnimator = bannerView.offsetAnimator;
        if (offsetAnimator != null) {
          offsetAnimator.cancel();
        }

        bannerView.offsetAnimator = null;
        return;
    }

  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    int type = this.type;
    switch(type) {
      // On cancel, type 3 hides the top beans view instead of starting it; other types get the
      // default behaviour.
      case 3:
        NullChecks.checkParameter(animation, "animation");
        View topBeans = ((BaseSeatItemView)this.target).topBeans;
        if (topBeans == null) {
          NullChecks.throwUninitialized("mPivTopBeans");
          throw null;
        }

        topBeans.setVisibility(4);
        return;
      default:
        super.onAnimationCancel(animation);
        break;
    }

  }
}
