/*
 * Chains a gift item's entrance animation into its count display by choosing the next step when
 * that animation ends.
 */
package com.ixleto.live.widget.gift;

import android.view.animation.Animation;

/**
 * 礼物动画监听器
 */
public final class GiftAnimationListener implements Animation.AnimationListener {
    public final LiveGiftItemView view;

    public GiftAnimationListener(LiveGiftItemView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // 动画开始时不需要特殊处理
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null giftNeed falls through to the count pulse, so the number animation starts only
        // when gift data exists and its isThanTen check passes.
        if (view.giftNeed != null && view.giftNeed.isThanTen()) {
            view.startNumberAnimation();
        } else {
            view.playCountPulse();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // 动画重复时不需要特殊处理
    }
}
