/*
 * Finishes a gift item's hide animation by setting the view to GONE and then passing its giftKey
 * to the supplied callback.
 */
package com.ixleto.live.widget.gift;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function1;

/**
 * 礼物消失动画
 */
public final class GiftHideAnimationListener implements Animation.AnimationListener {

    public final LiveGiftItemView view;
    public final Function1 callback;

    public GiftHideAnimationListener(LiveGiftItemView view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 处理动画结束逻辑
        view.setVisibility(View.GONE);
        
        // 通知上层动画结束
        if (view.giftKey != null) {
            // The callback is skipped when giftKey is null, but the view has already been hidden
            // by then, so it ends up GONE either way.
            callback.invoke(view.giftKey);
        }
    }
}
