/*
 * Shows the red-bag send-out widget with the sender's avatar and diamond count, then plays one
 * combined animation on it: a slide-in whose side depends on whether the app language is Arabic,
 * followed by a shrink to nothing. The constructor only stores the context, the widget and the
 * banner list. The set's callbacks go to a RedBagAnimationListener, which receives the set, both
 * child animations and the avatar, so what happens after the bag vanishes is decided there.
 */
package com.ixleto.live.ui.live.proxy;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.hjq.language.MultiLanguages;
import com.ixleto.live.R;
import com.ixleto.live.databinding.WidgetRedBagSendOutBinding;
import com.ixleto.live.ui.live.widget.RedBagSendOutView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.room_banner.RoomBannerListView;

import kotlin.text.StringsKt;

public final class RedBagSendOutAnimator {
    public final Context context;
    public final RedBagSendOutView redBagView;
    public final RoomBannerListView bannerListView;

    public RedBagSendOutAnimator(
            Context context,
            RedBagSendOutView redBagView,
            RoomBannerListView bannerListView) {
        this.context = context;
        this.redBagView = redBagView;
        this.bannerListView = bannerListView;
    }

    /**
     * Makes the widget visible before filling it, so the animation runs on a shown view. Diamonds
     * appear as plain decimal text, e.g. 1500 shows as "1500" with no grouping.
     */
    public final void playSendOutAnimation(int diamonds, String avatar) {
        redBagView.setVisibility(View.VISIBLE);
        WidgetRedBagSendOutBinding mBinding = redBagView.getBinding();
        AvatarView ivHead = mBinding.ivHead;
        ivHead.loadAvatar(null, avatar);
        mBinding.tvDiamonds.setText(String.valueOf(diamonds));

        String language = MultiLanguages.getAppLanguage().getLanguage();
        // The third argument false means the prefix test is case-sensitive, so only a lower-case
        // "ar" code counts as right-to-left.
        boolean isRtl =
                "ar".equals(language)
                        || StringsKt.startsWith(language, "ar_", false);

        // Right-to-left languages slide in from the left, all others from the right.
        int animationId = isRtl ? R.anim.slide_in_left : R.anim.slide_in_right;

        Animation enterAnimation = AnimationUtils.loadAnimation(context, animationId);
        // Overrides whatever duration the loaded resource sets, so the slide-in always takes one
        // second.
        enterAnimation.setDuration(1000L);

        // Scales both axes from full size to zero around the view's own centre (0.5 of its width
        // and height).
        ScaleAnimation vanishAnim = new ScaleAnimation(
                1.0f,
                0.0f,
                1.0f,
                0.0f,
                Animation.RELATIVE_TO_SELF, 
                0.5f, 
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        vanishAnim.setDuration(500L);
        // Timeline: the slide-in runs from 0 to 1000 ms, the bag then holds still, and the shrink
        // runs from 2000 to 2500 ms.
        vanishAnim.setStartOffset(2000L);
        vanishAnim.setInterpolator(new AccelerateInterpolator());

        // Passing false lets each child keep its own interpolator, so the shrink keeps its
        // accelerating curve and the slide-in keeps the one from its resource.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(enterAnimation);
        animationSet.addAnimation(vanishAnim);
        
        animationSet.setAnimationListener(new RedBagAnimationListener(
                this,
                animationSet,
                enterAnimation,
                vanishAnim,
                avatar));
        
        redBagView.startAnimation((Animation) animationSet);
    }
}
