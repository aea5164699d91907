package com.ixleto.live.common;

/**
 * Color resource ids keyed by name; the hex-like names are resource names, and the int values are
 * table ids, not color values.
 */
public final class R$color {
    public static int bg_color_gray = 2131099698;
    public static int colorPrimary = 2131099718;
    public static int color_000_20 = 2131099733;
    public static int color_0B0123 = 2131099757;
    public static int color_0f112a = 2131099760;
    public static int color_202028 = 2131099780;
    public static int color_29D000 = 2131099793;
    public static int color_300000 = 2131099804;
    public static int color_57575C = 2131099827;
    public static int color_575869 = 2131099828;
    public static int color_58baf9 = 2131099830;
    public static int color_80ffffff = 2131099855;
    public static int color_DAC7FF = 2131099887;
    public static int color_DAC7FF_50 = 2131099888;
    public static int color_FA3A9E = 2131099898;
    public static int color_FA3A9E_10 = 2131099899;
    public static int color_FDF9FF = 2131099901;
    public static int color_FE4F3C = 2131099902;
    public static int color_a500000 = 2131099923;
    public static int color_a7a8ad = 2131099924;
    public static int color_cfcfcf = 2131099943;
    public static int color_e8f1ff = 2131099969;
    public static int color_f1f1f1 = 2131099977;
    public static int color_f8f9fa = 2131099987;
    public static int color_fa3a9e = 2131099990;
    public static int color_fc772a = 2131099997;
    public static int color_fe1849 = 2131100002;
    public static int color_ff1e0f0a = 2131100019;
    public static int color_ff93f1 = 2131100050;
    public static int color_ff93f1_25 = 2131100051;
    public static int color_ffaa01 = 2131100060;
    public static int color_ffeafc = 2131100091;
    public static int white = 2131101112;

    private R$color() {
    }
}
