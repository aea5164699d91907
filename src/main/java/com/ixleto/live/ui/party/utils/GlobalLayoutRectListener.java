/*
 * Acts as a one-shot layout listener. On the first global layout pass it unregisters itself, then
 * records the view's on-screen bounds, with the given offsets, in the owner's viewRects map under
 * the key. Registering another such listener with the same key overwrites the earlier entry once
 * its layout pass runs.
 */
package com.ixleto.live.ui.party.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;

public final class GlobalLayoutRectListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver observer;
    public final View view;
    public final GiftGivingAnimator owner;
    public final String key;
    public final int offsetX;
    public final int offsetY;

    public GlobalLayoutRectListener(ViewTreeObserver viewTreeObserver, View view, GiftGivingAnimator giftGivingAnimator, String key, int offsetY) {
        this.observer = viewTreeObserver;
        this.view = view;
        this.owner = giftGivingAnimator;
        this.key = key;
        // offsetX is always 0; only the Y offset comes from the caller.
        this.offsetX = 0;
        this.offsetY = offsetY;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver obs = this.observer;
        // The observer captured at registration can die when the view tree changes, and calling
        // remove on a dead ViewTreeObserver throws, so the view's current observer is used
        // instead.
        if (obs.isAlive()) {
            obs.removeOnGlobalLayoutListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        Map map = this.owner.viewRects;
        int[] location = new int[2];
        this.view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Example: a 100x50 view at screen position (20, 300) gives Rect(20, 300, 120, 350).
        Rect rect = new Rect(left, top, this.view.getWidth() + left, this.view.getHeight() + top);
        int offsetX = this.offsetX;
        int offsetY = this.offsetY;
        RectBean rectBean = new RectBean(offsetX, offsetY, rect);
        map.put(this.key, rectBean);
    }
}
