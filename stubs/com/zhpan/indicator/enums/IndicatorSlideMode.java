// Stands in for the ViewPagerIndicator library (com.zhpan.indicator, not served): slider movement.
package com.zhpan.indicator.enums;

/** How the checked slider moves between pages. */
public final class IndicatorSlideMode {

    /** Jumps when a page is selected. */
    public static final int NORMAL = 0;
    /** Follows the scroll offset. */
    public static final int SMOOTH = 2;

    private IndicatorSlideMode() {
    }
}
