package com.ixleto.live.common;

/**
 * Drawable resource ids; each value must be the id the resource table assigns to the drawable of
 * the same name.
 */
public final class R$drawable {
    public static int bg_f8f9fa_radius_8 = 2131231072;
    public static int bg_lucky_gift_effect = 2131231102;
    public static int bg_upgrade = 2131231138;
    public static int bg_upgrade_force = 2131231139;
    public static int bg_white_radius_12 = 2131231144;
    public static int default_toast_bg = 2131231329;
    public static int edit_line_red = 2131231375;
    public static int ic_close = 2131231604;
    public static int ic_correct = 2131231624;
    public static int ic_launcher_background = 2131231715;
    public static int ic_launcher_foreground = 2131231716;
    public static int ic_prohibit = 2131231784;
    public static int img_country_mask_down = 2131232162;
    public static int left_r12_back_ffeafc = 2131232237;
    public static int left_r12_back_ffeafc_with_ff93f1 = 2131232238;
    public static int man_gender = 2131232480;
    public static int r12_back_fff1f1f1 = 2131232847;
    public static int r12_back_fff1f1f1_stroke1_fe4f3c = 2131232848;
    public static int r16_w1_black = 2131232878;
    public static int r26_back_f8f9fa = 2131232914;
    public static int r26_radient = 2131232920;
    public static int r26_radient_disable = 2131232922;
    public static int r8_back_000_70 = 2131232972;
    public static int right_r12_e8f1ff = 2131233063;
    public static int right_r12_e8f1ff_with_58baf9 = 2131233064;
    public static int shape_base_toast_message_bg = 2131233211;
    public static int shape_white_r30 = 2131233250;
    public static int topr12_topl12_back_fff = 2131233430;
    public static int woman_gender = 2131233611;

    private R$drawable() {
    }
}
