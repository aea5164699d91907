// Stands in for the ViewPagerIndicator library (com.zhpan.indicator, not served): slider shapes.
package com.zhpan.indicator.enums;

/** Shape of the indicator sliders. */
public final class IndicatorStyle {

    public static final int CIRCLE = 0;
    public static final int DASH = 2;
    public static final int ROUND_RECT = 4;

    private IndicatorStyle() {
    }
}
