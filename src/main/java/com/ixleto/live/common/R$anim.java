package com.ixleto.live.common;

/**
 * Resource ids for animations; each field holds the id the resource table assigns, and the name
 * must match the resource file name.
 */
public final class R$anim {
    public static int fade_in = 2130772005;
    public static int fade_in_150 = 2130772006;
    public static int fade_out = 2130772007;
    public static int fade_out_150 = 2130772008;

    private R$anim() {
    }
}
