/*
 * Listens to the animation that sends a red bag out of the room banner. When the animation ends,
 * it hides and clears the flying red-bag view and detaches itself from all three animations it was
 * given. If the banner list has a red-bag widget, it then marks this red bag as present and plays
 * the widget's entrance. The widget root grows from nothing about its centre, and its info area
 * then slides in.
 */
package com.ixleto.live.ui.live.proxy;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.ixleto.live.R;
import com.ixleto.live.widget.room_banner.RoomBannerListView;

public final class RedBagAnimationListener implements Animation.AnimationListener {
    public final RedBagSendOutAnimator banner;
    public final ScaleAnimation scaleAnimation;
    public final String redBagId;
    public final AnimationSet slideSet;
    public final Animation slideAnimation;

    public RedBagAnimationListener(RedBagSendOutAnimator banner, AnimationSet slideSet, Animation slideAnimation, ScaleAnimation scaleAnimation, String redBagId) {
        this.banner = banner;
        this.slideSet = slideSet;
        this.slideAnimation = slideAnimation;
        this.scaleAnimation = scaleAnimation;
        this.redBagId = redBagId;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.banner.redBagView.setVisibility(View.GONE);
        this.banner.redBagView.clearAnimation();
        // Removing the listener from the set and from both parts means none of them calls back
        // into this listener again.
        this.slideSet.setAnimationListener(null);
        this.slideAnimation.setAnimationListener(null);
        this.scaleAnimation.setAnimationListener(null);
        RoomBannerListView bannerListView = this.banner.bannerListView;
        // With no widget view, the only effect is hiding the red-bag view.
        if (bannerListView.getMRedBagWidgetView() != null) {
            bannerListView.setHaveRedBag(this.redBagId, true);
            // Scales from 0 to 1 on both axes. Pivot type 1 is RELATIVE_TO_SELF, so 0.5 and 0.5
            // make the view grow from its own centre.
            ScaleAnimation scaleIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
            scaleIn.setDuration(500L);
            scaleIn.setInterpolator(new LinearInterpolator());
            bannerListView.getMRedBagWidgetView().getMBinding().getRoot().startAnimation(scaleIn);
            Animation slideInRight = AnimationUtils.loadAnimation(this.banner.context, R.anim.slide_in_right);
            slideInRight.setDuration(500L);
            // The 400 ms offset starts the slide near the end of the 500 ms scale, so the whole
            // entrance lasts 900 ms.
            slideInRight.setStartOffset(400L);
            Animation slideInBottom = AnimationUtils.loadAnimation(this.banner.context, R.anim.slide_in_bottom);
            slideInBottom.setDuration(500L);
            slideInBottom.setStartOffset(400L);
            // false keeps each slide's own interpolator, and the set runs both slides at the same
            // time on the info area.
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(slideInRight);
            animationSet.addAnimation(slideInBottom);
            bannerListView.getMRedBagWidgetView().getMBinding().flInfo.startAnimation(animationSet);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
