// Stands in for BannerViewPager (com.zhpan.bannerview, not served): the page layout styles.
package com.zhpan.bannerview.constants;

/** How neighbouring pages show beside the current one. */
public final class PageStyle {

    /** One page fills the banner. */
    public static final int NORMAL = 0;
    /** Neighbouring pages show at the sides. */
    public static final int MULTI_PAGE = 2;
    /** Neighbouring pages show smaller, overlapped by the current one. */
    public static final int MULTI_PAGE_OVERLAP = 4;
    /** Neighbouring pages show smaller beside the current one. */
    public static final int MULTI_PAGE_SCALE = 8;

    private PageStyle() {
    }
}
