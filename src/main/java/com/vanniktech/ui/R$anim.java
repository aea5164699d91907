/*
 * Maps each of a fixed set of names to an int identifier through public static fields of a class
 * that cannot be instantiated; callers read a field by name and nothing here computes or checks
 * the value. Every value has the high 16 bits 0x7f01, and values rise as the field names rise in
 * ASCII order, so abc_fade_in is the smallest at 0x7f010000 (2130771968 in decimal).
 */
package com.vanniktech.ui;

/**
 * The fields are static but not final, so they are not constant expressions: each reference loads
 * the field at run time, and none can be a switch case label.
 */
public final class R$anim {
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  /**
   * The low bits jump from 0x000b on the line above to 0x0010 here, so an identifier cannot be
   * worked out by counting fields from the first one.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

  public static int design_bottom_sheet_slide_in = 0x7f01001f;

  public static int design_bottom_sheet_slide_out = 0x7f010020;

  public static int design_snackbar_in = 0x7f010021;

  public static int design_snackbar_out = 0x7f010022;

  public static int fragment_fast_out_extra_slow_in = 0x7f010029;

  public static int linear_indeterminate_line1_head_interpolator = 0x7f01002c;

  public static int linear_indeterminate_line1_tail_interpolator = 0x7f01002d;

  public static int linear_indeterminate_line2_head_interpolator = 0x7f01002e;

  public static int linear_indeterminate_line2_tail_interpolator = 0x7f01002f;

  public static int m3_bottom_sheet_slide_in = 0x7f010030;

  public static int m3_bottom_sheet_slide_out = 0x7f010031;

  public static int m3_motion_fade_enter = 0x7f010032;

  public static int m3_motion_fade_exit = 0x7f010033;

  public static int m3_side_sheet_slide_in = 0x7f010034;

  public static int m3_side_sheet_slide_out = 0x7f010035;

  /**
   * Another skip, from 0x0035 to 0x0040; every value stays below 0x80000000, so each is a positive
   * int.
   */
  public static int mtrl_bottom_sheet_slide_in = 0x7f010040;

  public static int mtrl_bottom_sheet_slide_out = 0x7f010041;

  public static int mtrl_card_lowers_interpolator = 0x7f010042;

  /**
   * Being private, the constructor stops code outside the class from creating instances.
   */
  private R$anim() {}
}
