/*
 * Associates names with int identifiers through public static fields of a class with a private
 * constructor, so the class is only read and never instantiated. Every value carries the high 16
 * bits 0x7f08. That differs from 0x7f01, 0x7f02 and 0x7f05 in the other three holder classes, so
 * no value here equals one there. Values strictly increase in declaration order, and the fields
 * are sorted by name. The low bits skip between name groups, so a value cannot be computed from a
 * field's position.
 */
package com.vanniktech.ui;

/**
 * Because the fields are not final, every reference loads the field at run time instead of
 * embedding the number. For the same reason, none can be used as a switch case label.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class, 0x7f0800bf, which is 2131230911 in decimal. Like
   * every value here it is positive, because the leading hex digit 7 leaves the sign bit clear.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f0800bf;

  public static int abc_action_bar_item_background_material = 0x7f0800c0;

  public static int abc_btn_borderless_material = 0x7f0800c1;

  public static int abc_btn_check_material = 0x7f0800c2;

  /**
   * Names sharing a prefix take consecutive values in name order. abc_btn_check_material is
   * 0x7f0800c2, abc_btn_check_material_anim is 0x7f0800c3, and abc_btn_check_to_on_mtrl_000 is
   * 0x7f0800c4.
   */
  public static int abc_btn_check_material_anim = 0x7f0800c3;

  public static int abc_btn_check_to_on_mtrl_000 = 0x7f0800c4;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f0800c5;

  public static int abc_btn_colored_material = 0x7f0800c6;

  public static int abc_btn_default_mtrl_shape = 0x7f0800c7;

  public static int abc_btn_radio_material = 0x7f0800c8;

  public static int abc_btn_radio_material_anim = 0x7f0800c9;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f0800ca;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f0800cb;

  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800cc;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800cd;

  public static int abc_cab_background_internal_bg = 0x7f0800ce;

  public static int abc_cab_background_top_material = 0x7f0800cf;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f0800d0;

  public static int abc_control_background_material = 0x7f0800d1;

  public static int abc_dialog_material_background = 0x7f0800d2;

  public static int abc_edit_text_material = 0x7f0800d3;

  public static int abc_ic_ab_back_material = 0x7f0800d4;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f0800d5;

  public static int abc_ic_clear_material = 0x7f0800d6;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800d7;

  public static int abc_ic_go_search_api_material = 0x7f0800d8;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800d9;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f0800da;

  public static int abc_ic_menu_overflow_material = 0x7f0800db;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800dc;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800dd;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f0800de;

  public static int abc_ic_search_api_material = 0x7f0800df;

  public static int abc_ic_voice_search_api_material = 0x7f0800e0;

  public static int abc_item_background_holo_dark = 0x7f0800e1;

  public static int abc_item_background_holo_light = 0x7f0800e2;

  public static int abc_list_divider_material = 0x7f0800e3;

  public static int abc_list_divider_mtrl_alpha = 0x7f0800e4;

  public static int abc_list_focused_holo = 0x7f0800e5;

  public static int abc_list_longpressed_holo = 0x7f0800e6;

  public static int abc_list_pressed_holo_dark = 0x7f0800e7;

  public static int abc_list_pressed_holo_light = 0x7f0800e8;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f0800e9;

  public static int abc_list_selector_background_transition_holo_light = 0x7f0800ea;

  public static int abc_list_selector_disabled_holo_dark = 0x7f0800eb;

  public static int abc_list_selector_disabled_holo_light = 0x7f0800ec;

  public static int abc_list_selector_holo_dark = 0x7f0800ed;

  public static int abc_list_selector_holo_light = 0x7f0800ee;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800ef;

  public static int abc_popup_background_mtrl_mult = 0x7f0800f0;

  public static int abc_ratingbar_indicator_material = 0x7f0800f1;

  public static int abc_ratingbar_material = 0x7f0800f2;

  public static int abc_ratingbar_small_material = 0x7f0800f3;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f0800f4;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800f5;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800f6;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f0800f7;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f0800f8;

  public static int abc_seekbar_thumb_material = 0x7f0800f9;

  public static int abc_seekbar_tick_mark_material = 0x7f0800fa;

  public static int abc_seekbar_track_material = 0x7f0800fb;

  public static int abc_spinner_mtrl_am_alpha = 0x7f0800fc;

  public static int abc_spinner_textfield_background_material = 0x7f0800fd;

  public static int abc_star_black_48dp = 0x7f0800fe;

  public static int abc_star_half_black_48dp = 0x7f0800ff;

  public static int abc_switch_thumb_material = 0x7f080100;

  public static int abc_switch_track_mtrl_alpha = 0x7f080101;

  public static int abc_tab_indicator_material = 0x7f080102;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f080103;

  /**
   * The character '_' sorts before 'f'. So abc_text_cursor_material (0x7f080104) and the
   * abc_text_select_handle fields come before every abc_textfield name, which start at 0x7f080108.
   */
  public static int abc_text_cursor_material = 0x7f080104;

  public static int abc_text_select_handle_left_mtrl = 0x7f080105;

  public static int abc_text_select_handle_middle_mtrl = 0x7f080106;

  public static int abc_text_select_handle_right_mtrl = 0x7f080107;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080108;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080109;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08010a;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f08010b;

  public static int abc_textfield_search_material = 0x7f08010c;

  /**
   * This is the last of the 79 abc_ fields, which run without gaps from 0x7f0800bf; the next field
   * jumps from 0x7f08010d to 0x7f080120, a gap of 19.
   */
  public static int abc_vector_test = 0x7f08010d;

  public static int avd_hide_password = 0x7f080120;

  public static int avd_show_password = 0x7f080121;

  /**
   * Another skip, from 0x7f080121 on the line above to 0x7f0801bd here, a difference of 156.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0801bd;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801be;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0801bf;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801c0;

  /**
   * The btn_radio fields start at 0x7f0801df, 31 above the last btn_checkbox value, 0x7f0801c0.
   */
  public static int btn_radio_off_mtrl = 0x7f0801df;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0801e0;

  public static int btn_radio_on_mtrl = 0x7f0801e1;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0801e2;

  /**
   * The design_ fields begin 128 above the previous value: 0x7f080262 versus 0x7f0801e2.
   */
  public static int design_fab_background = 0x7f080262;

  public static int design_ic_visibility = 0x7f080263;

  public static int design_ic_visibility_off = 0x7f080264;

  public static int design_password_eye = 0x7f080265;

  public static int design_snackbar_background = 0x7f080266;

  public static int ic_arrow_back_black_24 = 0x7f080352;

  public static int ic_clear_black_24 = 0x7f080372;

  public static int ic_clock_black_24dp = 0x7f080373;

  /**
   * Steps inside the ic_ names are uneven too. ic_clock_black_24dp is 0x7f080373 and
   * ic_keyboard_black_24dp is 0x7f0803da, which are 103 apart.
   */
  public static int ic_keyboard_black_24dp = 0x7f0803da;

  public static int ic_m3_chip_check = 0x7f080403;

  public static int ic_m3_chip_checked_circle = 0x7f080404;

  public static int ic_m3_chip_close = 0x7f080405;

  public static int ic_mtrl_checked_circle = 0x7f080410;

  public static int ic_mtrl_chip_checked_black = 0x7f080411;

  public static int ic_mtrl_chip_checked_circle = 0x7f080412;

  public static int ic_mtrl_chip_close_circle = 0x7f080413;

  public static int ic_search_black_24 = 0x7f08043c;

  /**
   * The m3_ fields run without gaps from 0x7f0806af to 0x7f0806b9, after a jump from 0x7f08043c.
   */
  public static int m3_appbar_background = 0x7f0806af;

  public static int m3_avd_hide_password = 0x7f0806b0;

  public static int m3_avd_show_password = 0x7f0806b1;

  public static int m3_password_eye = 0x7f0806b2;

  public static int m3_popupmenu_background_overlay = 0x7f0806b3;

  public static int m3_radiobutton_ripple = 0x7f0806b4;

  public static int m3_selection_control_ripple = 0x7f0806b5;

  public static int m3_tabs_background = 0x7f0806b6;

  public static int m3_tabs_line_indicator = 0x7f0806b7;

  public static int m3_tabs_rounded_line_indicator = 0x7f0806b8;

  public static int m3_tabs_transparent_background = 0x7f0806b9;

  /**
   * m3_ sorts before material_ because '3' precedes 'a', so material_cursor_drawable follows at
   * 0x7f0806e5.
   */
  public static int material_cursor_drawable = 0x7f0806e5;

  public static int material_ic_calendar_black_24dp = 0x7f0806e6;

  public static int material_ic_clear_black_24dp = 0x7f0806e7;

  public static int material_ic_edit_black_24dp = 0x7f0806e8;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806e9;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806ea;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806eb;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806ec;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0806ed;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0806ee;

  /**
   * The 37 mtrl_ fields are contiguous, from 0x7f080727 here to 0x7f08074b at
   * mtrl_tabs_default_indicator, one value per field.
   */
  public static int mtrl_bottomsheet_drag_handle = 0x7f080727;

  public static int mtrl_checkbox_button = 0x7f080728;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f080729;

  public static int mtrl_checkbox_button_icon = 0x7f08072a;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08072b;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08072c;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08072d;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08072e;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08072f;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080730;

  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080731;

  public static int mtrl_dialog_background = 0x7f080732;

  public static int mtrl_dropdown_arrow = 0x7f080733;

  public static int mtrl_ic_arrow_drop_down = 0x7f080734;

  public static int mtrl_ic_arrow_drop_up = 0x7f080735;

  public static int mtrl_ic_cancel = 0x7f080736;

  public static int mtrl_ic_check_mark = 0x7f080737;

  public static int mtrl_ic_checkbox_checked = 0x7f080738;

  public static int mtrl_ic_checkbox_unchecked = 0x7f080739;

  public static int mtrl_ic_error = 0x7f08073a;

  public static int mtrl_ic_indeterminate = 0x7f08073b;

  public static int mtrl_navigation_bar_item_background = 0x7f08073c;

  public static int mtrl_popupmenu_background = 0x7f08073d;

  public static int mtrl_popupmenu_background_overlay = 0x7f08073e;

  /**
   * A name that is a prefix of another sorts first. So mtrl_switch_thumb (0x7f08073f) precedes
   * mtrl_switch_thumb_checked (0x7f080740).
   */
  public static int mtrl_switch_thumb = 0x7f08073f;

  public static int mtrl_switch_thumb_checked = 0x7f080740;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f080741;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f080742;

  public static int mtrl_switch_thumb_pressed = 0x7f080743;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f080744;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080745;

  public static int mtrl_switch_thumb_unchecked = 0x7f080746;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f080747;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080748;

  public static int mtrl_switch_track = 0x7f080749;

  public static int mtrl_switch_track_decoration = 0x7f08074a;

  public static int mtrl_tabs_default_indicator = 0x7f08074b;

  /**
   * This value follows 0x7f08074b with a gap of 35, at 0x7f08076e.
   */
  public static int navigation_empty_icon = 0x7f08076e;

  /**
   * These twelve fields run without gaps from 0x7f080776 to 0x7f080781.
   * notify_panel_notification_icon_bg comes last because 'i' sorts before 'y'.
   */
  public static int notification_action_background = 0x7f080776;

  public static int notification_bg = 0x7f080777;

  public static int notification_bg_low = 0x7f080778;

  public static int notification_bg_low_normal = 0x7f080779;

  public static int notification_bg_low_pressed = 0x7f08077a;

  public static int notification_bg_normal = 0x7f08077b;

  public static int notification_bg_normal_pressed = 0x7f08077c;

  public static int notification_icon_background = 0x7f08077d;

  public static int notification_template_icon_bg = 0x7f08077e;

  public static int notification_template_icon_low_bg = 0x7f08077f;

  public static int notification_tile_bg = 0x7f080780;

  public static int notify_panel_notification_icon_bg = 0x7f080781;

  /**
   * This is the widest skip in the class, 776 above 0x7f080781, giving 0x7f080a89, or 2131233417
   * in decimal.
   */
  public static int test_level_drawable = 0x7f080a89;

  public static int tooltip_frame_dark = 0x7f080a92;

  /**
   * This is the largest value in the class, so all values lie between 0x7f0800bf and 0x7f080a93.
   */
  public static int tooltip_frame_light = 0x7f080a93;

  /**
   * Private, so code outside the class cannot create instances.
   */
  private R$drawable() {}
}
