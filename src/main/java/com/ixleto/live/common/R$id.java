package com.ixleto.live.common;

/**
 * View ids used to find views and to key view tags; callers compare them by value, so each must
 * stay unique within the table.
 */
public final class R$id {
    public static int cs_bg = 2131362419;
    public static int data_select = 2131362478;
    public static int et_name = 2131362637;
    public static int ic_back = 2131362909;
    public static int image_view_page = 2131362954;
    public static int item_big_img = 2131363014;
    public static int iv_bottom = 2131363116;
    public static int iv_prohibit = 2131363344;
    public static int iv_upgrade = 2131363454;
    public static int load_more_load_complete_view = 2131363783;
    public static int load_more_load_end_view = 2131363784;
    public static int load_more_load_fail_view = 2131363785;
    public static int load_more_loading_view = 2131363786;
    public static int message = 2131363880;
    public static int pag_view = 2131364098;
    public static int recyclerView = 2131364269;
    public static int rl_top = 2131364370;
    public static int select_data = 2131364522;
    public static int source_bottom_margin_tag = 2131364614;
    public static int sp_save = 2131364627;
    public static int tv_confirm = 2131365004;
    public static int tv_message = 2131365168;
    public static int tv_next = 2131365199;
    public static int tv_num = 2131365203;
    public static int tv_prompt = 2131365244;
    public static int tv_toast = 2131365381;
    public static int view_first = 2131365539;
    public static int view_visible_tag = 2131365573;

    private R$id() {
    }
}
