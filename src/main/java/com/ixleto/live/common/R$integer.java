package com.ixleto.live.common;

/**
 * Integer resource ids; the int is the id of the resource, not the integer it holds.
 */
public final class R$integer {
    public static int superhost_tip_inner_scale = 2131427390;
    public static int superhost_tip_scale = 2131427391;

    private R$integer() {
    }
}
