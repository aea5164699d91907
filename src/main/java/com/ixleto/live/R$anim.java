/*
 * Maps animation resource names to integer resource ids, one public static int field per
 * animation, for Android calls that take an animation resource id. The fields are not final, so
 * Java reads each value at run time instead of copying it into callers as a constant.
 */
package com.ixleto.live;

public final class R$anim {
  public static int alpha_in = 2130771980;

  public static int alpha_out = 2130771981;

  public static int ar_gift_in = 2130771982;

  public static int ar_gift_out = 2130771983;

  public static int call_gift_in = 2130771996;

  public static int call_in = 2130771997;

  public static int call_out = 2130771998;

  public static int fade_in = 2130772005;

  public static int fade_in_150 = 2130772006;

  public static int fade_out = 2130772007;

  public static int fade_out_150 = 2130772008;

  public static int gift_in = 2130772010;

  public static int gift_out = 2130772011;

  public static int marquee_bottom_in = 2130772022;

  public static int marquee_bottom_out = 2130772023;

  public static int marquee_left_in = 2130772024;

  public static int marquee_left_out = 2130772025;

  public static int marquee_rank_bottom_in = 2130772026;

  public static int marquee_rank_top_out = 2130772027;

  public static int marquee_right_in = 2130772028;

  public static int marquee_right_out = 2130772029;

  public static int marquee_top_in = 2130772030;

  public static int marquee_top_out = 2130772031;

  public static int slide_in_bottom = 2130772051;

  public static int slide_in_left = 2130772052;

  public static int slide_in_right = 2130772053;

  public static int slide_out_bottom = 2130772054;

  public static int slide_out_right = 2130772055;

  /**
   * The private constructor stops code outside the class from making an instance, so the class
   * serves only as a holder of static ids.
   */
  private R$anim() {}
}
