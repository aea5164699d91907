package com.ixleto.live.common;

/**
 * Attribute ids; the same four values appear in order in R$styleable.LoadingView, so changing one
 * here without the other breaks attribute lookup.
 */
public final class R$attr {
    public static int petalColor = 2130969588;
    public static int petalCount = 2130969589;
    public static int petalLength = 2130969590;
    public static int petalWidth = 2130969591;

    private R$attr() {
    }
}
