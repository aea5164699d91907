package com.ixleto.live.common;

/**
 * Layout resource ids passed when inflating views and dialogs.
 */
public final class R$layout {
    public static int activity_image_preview = 2131558475;
    public static int activity_system_album = 2131558518;
    public static int adapter_big_img = 2131558556;
    public static int dialog_loading = 2131558790;
    public static int dialog_test_charge = 2131558839;
    public static int dialog_upgrade = 2131558850;
    public static int layout_base_toast_message = 2131559019;
    public static int popup_about = 2131559166;
    public static int popup_country = 2131559187;
    public static int popup_data_select = 2131559189;
    public static int popup_nikename = 2131559236;
    public static int popup_set_price = 2131559285;
    public static int widget_adapter_loading = 2131559354;

    private R$layout() {
    }
}
