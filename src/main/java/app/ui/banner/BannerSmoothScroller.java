/*
 * A smooth scroller for a banner list whose deceleration time comes from a shared duration
 * manager.
 */
package app.ui.banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.zhpan.bannerview.provider.ScrollDurationManger;

/**
 * 自定义LinearSmoothScroller
 * 用于控制滚动速度
 */
public final class BannerSmoothScroller extends LinearSmoothScroller {

    public final ScrollDurationManger durationManager;

    @Override
    public final int calculateTimeForDeceleration(int dx) {
        return this.durationManager.b;
    }

    public BannerSmoothScroller(ScrollDurationManger durationManager, Context context) {
        super(context);
        this.durationManager = durationManager;
    }
}
