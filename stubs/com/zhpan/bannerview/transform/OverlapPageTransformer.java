// Stands in for BannerViewPager (com.zhpan.bannerview, not served): overlapping scaled pages.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** Pages scale down to minScale one page away and slide under the current page. */
public class OverlapPageTransformer implements ViewPager2.PageTransformer {

    private final float mMinScale;

    public OverlapPageTransformer(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - distance * (1f - mMinScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(-position * page.getWidth() * (1f - scale));
        page.setTranslationZ(-Math.abs(position));
    }
}
