/*
 * Deferred task that calls scrollToChild on a BannerIndicatorView with the index captured at
 * construction.
 */
package com.ixleto.live.widget;

public final class BannerIndicatorRunnable implements Runnable {

    public final BannerIndicatorView view;
    public final int index;
    public final boolean animate;

    public BannerIndicatorRunnable(BannerIndicatorView view, int index) {
        this.view = view;
        this.index = index;
        // The only constructor fixes the flag to false, so every run passes false to
        // scrollToChild.
        this.animate = false;
    }

    @Override
    public final void run() {
        BannerIndicatorView view = this.view;

        view.scrollToChild(index, animate);
    }
}
