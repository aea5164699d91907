/*
 * Page transformer for a ViewPager2 with two effects, chosen by type. Type 0 shrinks and fades
 * pages away from the center. Any other type fades pages out by their distance from the center.
 */
package com.ixleto.live.popup;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;


public final class VipPrivilagePageTransformer implements ViewPager2.PageTransformer {
    public final int type;

    public VipPrivilagePageTransformer(int i) {
        this.type = i;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "page");
                if ((f < -1.0f) || (f > 1.0f)) {
                    view.setAlpha(0.5f);
                    view.setScaleY(0.85f);
                    return;
                }
                // Scale runs linearly from 1.0 at the center to 0.85 one page away, and alpha from
                // 1.0 to 0.5. For example, position 0.4 gives scale 0.94 and alpha 0.8, and these
                // reach the off-screen values at the edges.
                view.setScaleY(((1 - Math.abs(f)) * 0.14999998f) + 0.85f);
                view.setAlpha(((1 - Math.abs(f)) * 0.5f) + 0.5f);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "page");
                // Pages one full width or more away are fully transparent. Between those limits
                // alpha falls with distance: for example, position -0.25 gives 0.75.
                if ((f <= -1.0f) || (f >= 1.0f)) {
                    view.setAlpha(0.0f);
                    return;
                } else if (f == 0.0f) {
                    view.setAlpha(1.0f);
                    return;
                } else {
                    view.setAlpha(1 - Math.abs(f));
                    return;
                }
        }
    }
}
