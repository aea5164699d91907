/*
 * Pairs a view's screen rectangle with X and Y offsets, with equality and hashing over all three.
 */
package com.ixleto.live.ui.party.utils;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;


public final class RectBean {
    public final int deviationX;
    public final int deviationY;
    /**
     * Rect is mutable, so changing it after construction changes this bean's equals and hashCode.
     */
    public final Rect rect;

    public RectBean(int deviationX, int deviationY, Rect rect) {
        this.deviationX = deviationX;
        this.deviationY = deviationY;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RectBean)) {
                return false;
            }
            RectBean rectBean = (RectBean) obj;
            if (this.deviationX != rectBean.deviationX) {
                return false;
            }
            if (this.deviationY != rectBean.deviationY) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rect, rectBean.rect)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: offsets (0, 10) give (0*31 + 10)*31 = 310, and the rect's hash is added to
        // that.
        return this.rect.hashCode() + (((this.deviationX * 31) + this.deviationY) * 31);
    }

    @Override
    public final String toString() {
        return "RectBean(deviationX=" + this.deviationX + ", deviationY=" + this.deviationY + ", rect=" + this.rect + ")";
    }
}
