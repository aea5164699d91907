/*
 * Declares an integer id for each custom view attribute, one public static int per attribute name.
 * R$styleable builds its int arrays from these ids, one array per view listing the attributes that
 * view reads, and one attribute can appear in several views' arrays. The fields are not final, so
 * callers read the current value at run time.
 */
package com.ixleto.live;

public final class R$attr {
  /**
   * AdaptiveArLinearLayout and AdaptiveArTextView both use this id, and both place it at index 0
   * of their arrays.
   */
  public static int arBackSrc = 2130968634;

  public static int avatarSize = 2130968649;

  public static int avatar_height = 2130968650;

  public static int avatar_margin_start = 2130968651;

  public static int avatar_width = 2130968652;

  public static int backgroundSrc = 2130968661;

  public static int banner_indicator_child_height = 2130968672;

  public static int banner_indicator_child_width = 2130968673;

  public static int banner_indicator_scale = 2130968684;

  public static int banner_indicator_spacing = 2130968688;

  public static int bottomFadingEdge = 2130968719;

  public static int bubble_type = 2130968737;

  public static int centerText = 2130968789;

  public static int centerTitle = 2130968790;

  public static int centerTitleColor = 2130968791;

  /**
   * commonBackSrc sits at index 1, next to arBackSrc, in the same two arrays.
   */
  public static int commonBackSrc = 2130968905;

  public static int cross_pk_games_number = 2130968951;

  public static int defaultTextColor = 2130968974;

  /**
   * This id, 2130968975, is the lowest of SimpleMarqueeView's ten ids, so it sits at index 0
   * there, matching SimpleMarqueeView_delay = 0.
   */
  public static int delay = 2130968975;

  public static int direction = 2130968982;

  public static int gradient_center_color = 2130969140;

  public static int gradient_end_color = 2130969141;

  public static int gradient_orientation = 2130969142;

  public static int gradient_start_color = 2130969143;

  public static int gravity = 2130969144;

  /**
   * The eleven gtp_ ids run in sequence from 2130969145 to 2130969155 and fill
   * GiftTaskProgressView's indexes 0 to 10 in the same order.
   */
  public static int gtp_bgAlpha = 2130969145;

  public static int gtp_bgColor = 2130969146;

  public static int gtp_cornerRadius = 2130969147;

  public static int gtp_gradientCenterColor = 2130969148;

  public static int gtp_gradientEndColor = 2130969149;

  public static int gtp_gradientStartColor = 2130969150;

  public static int gtp_iconDrawable = 2130969151;

  public static int gtp_iconPaddingStart = 2130969152;

  public static int gtp_iconTextGap = 2130969153;

  public static int gtp_textColor = 2130969154;

  public static int gtp_textSize = 2130969155;

  /**
   * Only UserLabelsView lists height, at index 0, alongside horizontal_padding, mode and
   * vertical_padding.
   */
  public static int height = 2130969160;

  public static int horizontal_padding = 2130969178;

  public static int img_height = 2130969199;

  public static int img_width = 2130969200;

  /**
   * The indicator ids fill TabSizeView's seventeen-entry array. No attribute in this class has id
   * 2130969221, so indicatorTextColor (2130969222) directly follows indicatorSelectTextStyle
   * (2130969220), at indexes 14 and 13.
   */
  public static int indicatorLineColor = 2130969207;

  public static int indicatorLineHeight = 2130969208;

  public static int indicatorLineMode = 2130969209;

  public static int indicatorLinePadding = 2130969210;

  public static int indicatorLineRoundRadius = 2130969211;

  public static int indicatorLineType = 2130969212;

  public static int indicatorLineWidth = 2130969213;

  public static int indicatorMode = 2130969214;

  public static int indicatorPadding = 2130969215;

  public static int indicatorRightImage = 2130969216;

  public static int indicatorRightShow = 2130969217;

  public static int indicatorSelectTextColor = 2130969218;

  public static int indicatorSelectTextSize = 2130969219;

  public static int indicatorSelectTextStyle = 2130969220;

  public static int indicatorTextColor = 2130969222;

  public static int indicatorTextSize = 2130969223;

  public static int indicatorTextStyle = 2130969224;

  public static int is_auto_play = 2130969240;

  /**
   * layout_dragEnable belongs to ClearScreenLayout_Layout, which is a separate array from
   * ClearScreenLayout. Both attributes have index 0, but each is looked up with its own array, not
   * the one that holds touch_slop_sensitivity.
   */
  public static int layout_dragEnable = 2130969337;

  public static int leftFadingEdge = 2130969366;

  public static int leftSrc = 2130969367;

  public static int leftVisible = 2130969368;

  public static int left_drawable = 2130969369;

  public static int luck_num_background = 2130969396;

  public static int luck_num_height = 2130969397;

  public static int luck_num_marginHorizontal = 2130969398;

  public static int luck_num_width = 2130969399;

  public static int margin_txt = 2130969404;

  /**
   * max, progress and progressOrientation make up MusicProgressView's array, at indexes 0, 1 and
   * 2.
   */
  public static int max = 2130969450;

  public static int max_height = 2130969462;

  public static int max_width = 2130969463;

  public static int min_height = 2130969479;

  public static int min_width = 2130969480;

  public static int mode = 2130969487;

  public static int modify_text_id = 2130969488;

  public static int modify_text_id2 = 2130969489;

  /**
   * MarqueeView reads the mq_ ids. RankMarqueeView reads the separate rmq_ ids below, so setting
   * one view's animation attributes leaves the other unchanged.
   */
  public static int mq_animDuration = 2130969536;

  public static int mq_animIn = 2130969537;

  public static int mq_animOut = 2130969538;

  public static int mq_interval = 2130969539;

  public static int name_size = 2130969541;

  public static int name_top = 2130969542;

  public static int progress = 2130969608;

  public static int progressOrientation = 2130969611;

  public static int right2Src = 2130969638;

  public static int right2Visible = 2130969639;

  public static int rightFadingEdge = 2130969640;

  public static int rightSrc = 2130969641;

  public static int rightVisible = 2130969642;

  public static int rmq_animDuration = 2130969644;

  public static int rmq_animIn = 2130969645;

  public static int rmq_animOut = 2130969646;

  public static int rmq_interval = 2130969647;

  public static int room_pk_team = 2130969648;

  public static int room_pk_top_number = 2130969649;

  public static int scroll_time = 2130969659;

  public static int settlement_team = 2130969671;

  public static int shadow_width = 2130969672;

  public static int showCopy = 2130969754;

  public static int showNormalNumber = 2130969761;

  public static int showNumber = 2130969762;

  public static int sidebarSelectTextColor = 2130969769;

  public static int sidebarSelectTextSize = 2130969770;

  public static int sidebarUnSelectTextColor = 2130969771;

  public static int sidebarUnSelectTextSize = 2130969772;

  public static int sidebarWordBackground = 2130969773;

  public static int sidebarWordTextColor = 2130969774;

  public static int sidebarWordTextSize = 2130969775;

  public static int speed = 2130969789;

  public static int stroke_color = 2130969886;

  public static int stroke_width = 2130969887;

  public static int su_avatar_height = 2130969888;

  public static int su_avatar_width = 2130969889;

  public static int team = 2130969940;

  public static int teamPkAvatarSize = 2130969941;

  public static int teamPkRole = 2130969942;

  public static int teamPkVideoRole = 2130969943;

  public static int team_pk_progress_round = 2130969944;

  public static int text = 2130969948;

  public static int textColor = 2130969992;

  public static int textSize = 2130970010;

  public static int textStyle = 2130970012;

  public static int themeType = 2130970018;

  public static int title = 2130970042;

  public static int titleColor = 2130970045;

  public static int topFadingEdge = 2130970067;

  public static int top_number = 2130970069;

  /**
   * touch_slop_sensitivity is the only entry in ClearScreenLayout's own array.
   */
  public static int touch_slop_sensitivity = 2130970073;

  public static int tv_size = 2130970096;

  /**
   * type is the only attribute in ScaleImageView's array.
   */
  public static int type = 2130970097;

  public static int vertical_padding = 2130970121;

  /**
   * viewPagerNested is index 0 in both RefreshRecyclerView and XRecyclerView. viewPagerToScroll,
   * below, appears only in RefreshRecyclerView, at index 1.
   */
  public static int viewPagerNested = 2130970123;

  public static int viewPagerToScroll = 2130970124;

  private R$attr() {}
}
