package com.ixleto.live.common;

/**
 * The array order defines the indexes below: petalColor is at 0 through petalWidth at 3, matching
 * the R$attr ids in the same order.
 */
public final class R$styleable {
    public static int[] LoadingView = {2130969588, 2130969589, 2130969590, 2130969591};
    public static int LoadingView_petalColor = 0;
    public static int LoadingView_petalCount = 1;
    public static int LoadingView_petalLength = 2;
    public static int LoadingView_petalWidth = 3;

    private R$styleable() {
    }
}
