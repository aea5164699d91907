/*
 * Holds a rectangle with a vertical offset and a parent width, with value-based equality, hashing
 * and a readable string form. deviationX is always 0 because the only constructor sets it so.
 */
package com.ixleto.live.ui.party.utils;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class RectBean2 {
    public final int deviationX;
    public final int deviationY;
    public final Rect rect;
    public final int parentWidth;

    /**
     * The argument order is deviationY, parentWidth, rect, which differs from the field order, so
     * swapping the two ints still compiles.
     */
    public RectBean2(int deviationY, int parentWidth, Rect rect) {
        this.deviationX = 0;
        this.deviationY = deviationY;
        this.rect = rect;
        this.parentWidth = parentWidth;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RectBean(deviationX=");
        sb.append(this.deviationX);
        sb.append(", deviationY=");
        sb.append(this.deviationY);
        sb.append(", rect=");
        sb.append(this.rect);
        sb.append(", parentWidth=");
        sb.append(this.parentWidth);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectBean2)) {
            return false;
        }
        RectBean2 rectBean2 = (RectBean2) obj;
        if (this.deviationX != rectBean2.deviationX) {
            return false;
        }
        if (this.deviationY != rectBean2.deviationY) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls, so two null rects compare as equal here.
        if (!Intrinsics.areEqual(this.rect, rectBean2.rect)) {
            return false;
        }
        if (this.parentWidth != rectBean2.parentWidth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds deviationX, deviationY, rect and parentWidth with multiplier 31. For example,
        // deviationX 0, deviationY 2, rect hash 5 and parentWidth 100 give (5 + 62) * 31 + 100 =
        // 2177. It calls rect.hashCode(), so a null rect throws NullPointerException here.
        return (this.rect.hashCode() + (((this.deviationX * 31) + this.deviationY) * 31)) * 31 + this.parentWidth;
    }
}
